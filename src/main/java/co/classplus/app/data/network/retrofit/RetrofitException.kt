package co.classplus.app.data.network.retrofit

import retrofit2.Response

/**
 * The error every Rx request gives its subscriber: what kind of failure it was, and for an HTTP
 * error the response that the server sent.
 */
class RetrofitException(
    message: String?,
    val url: String?,
    val response: Response<*>?,
    val kind: Kind,
    exception: Throwable?
) : RuntimeException(message, exception) {

    /**
     * Only HTTP errors carry a url and a response. NETWORK and UNEXPECTED carry the cause instead.
     */
    enum class Kind { NETWORK, HTTP, UNEXPECTED }

    companion object {
        /**
         * The message is the status code followed by the reason phrase, for example "404 Not
         * Found". There is no cause.
         */
        fun httpError(url: String?, response: Response<*>) =
            RetrofitException("${response.code()} ${response.message()}", url, response, Kind.HTTP, null)

        /**
         * url and response are both null. The original exception is kept as the cause and supplies
         * the message.
         */
        fun networkError(exception: Throwable) =
            RetrofitException(exception.message, null, null, Kind.NETWORK, exception)

        fun unexpectedError(exception: Throwable) =
            RetrofitException(exception.message, null, null, Kind.UNEXPECTED, exception)
    }
}
