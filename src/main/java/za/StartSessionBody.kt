/*
 * An empty class declaration with no fields or methods here.
 */
package za

class StartSessionBody
