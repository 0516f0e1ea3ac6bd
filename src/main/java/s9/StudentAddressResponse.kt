/*
 * Declares an empty class with no members or constructor parameters.
 */
package s9

class StudentAddressResponse
