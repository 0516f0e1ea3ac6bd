/*
 * Declares an empty class; no fields or behaviour are defined.
 */
package za

class CreateSessionBody
