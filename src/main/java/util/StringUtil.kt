/*
 * True for non-null, non-empty strings; JvmStatic lets Java call it statically.
 */
package util

object StringUtil {
    @JvmStatic
    fun isNotEmpty(value: String?) = !value.isNullOrEmpty()
}
