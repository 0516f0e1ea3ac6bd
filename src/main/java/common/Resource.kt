/*
 * Wraps a result with its Status: success carries only data, error only the ApiError, and loading
 * neither.
 */
package common

import co.classplus.app.ui.base.Status
import s5.ApiError

class Resource<out T>(val status: Status, val data: T?, val error: ApiError?) {
    companion object {
        fun <T> loading(): Resource<T> = Resource(Status.LOADING, null, null)

        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(error: ApiError?): Resource<T> = Resource(Status.ERROR, null, error)
    }
}
