/*
 * An empty class with no properties, constructor parameters or methods.
 */
package za

class EndSessionBody
