/*
 * An open base class with one nullable message string that subclasses inherit.
 */
package co.classplus.app.data.model.base

open class BaseResponseModel {
    var message: String? = null
}
