/*
 * A Serializable holder for a screen and two parameters, all of them nullable strings.
 */
package co.classplus.app.data.model.common.deeplink

import java.io.Serializable

class DeeplinkModel : Serializable {
    var screen: String? = null
    var paramOne: String? = null
    var paramTwo: String? = null
}
