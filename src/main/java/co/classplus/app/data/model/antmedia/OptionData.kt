/*
 * Holds one poll option: an index, nullable text and a selected flag.
 */
package co.classplus.app.data.model.antmedia

class OptionData {
    var index: Int = 0
    var text: String? = null
    var selected: Boolean = false
}
