/*
 * Keeps a nullable token and a nullable expiry string inside a holder that starts non-null.
 */
package co.classplus.app.data.model.base

class AuthTokenModel {
    var authToken: AuthToken = AuthToken()

    class AuthToken {
        var token: String? = null
        var tokenExpiryTime: String? = null
    }
}
