/*
 * An empty class; it declares no fields, methods or parameters.
 */
package s9

class AddressResponse
