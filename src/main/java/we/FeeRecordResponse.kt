/*
 * Declares an empty class with no fields, parameters or methods.
 */
package we

class FeeRecordResponse
