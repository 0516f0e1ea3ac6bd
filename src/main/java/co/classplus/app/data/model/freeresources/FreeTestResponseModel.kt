/*
 * Wraps one nullable ResponseData, so callers must check data for null first.
 */
package co.classplus.app.data.model.freeresources

class FreeTestResponseModel {
    var data: ResponseData? = null
}
