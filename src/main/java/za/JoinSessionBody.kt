/*
 * Declares an empty class that has no members of its own.
 */
package za

class JoinSessionBody
