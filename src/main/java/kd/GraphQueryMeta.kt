/*
 * Declares an empty class that carries no data or behaviour.
 */
package kd

class GraphQueryMeta
