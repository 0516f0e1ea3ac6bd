/*
 * An empty class: it declares no fields, methods or parameters.
 */
package kd

class GraphQueryBase
