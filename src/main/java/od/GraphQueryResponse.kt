/*
 * Declares an empty class holding no fields and defining no methods.
 */
package od

class GraphQueryResponse
