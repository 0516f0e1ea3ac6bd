/*
 * An empty class with no members or constructor parameters.
 */
package kd

class GraphQueryResult
