/*
 * Wraps Retrofit's stock RxJava 3 adapters: get borrows the stock adapter for a return type, and
 * adapt sends an Observable's errors through asRetrofitException.
 */
package co.classplus.app.data.network.retrofit

import io.reactivex.rxjava3.core.Observable
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import java.io.IOException
import java.lang.reflect.Type

/** RxJava 3 call adapter whose errors reach the subscriber as RetrofitException. */
class RxErrorHandlingCallAdapterFactory : CallAdapter.Factory() {
    private val original = RxJava3CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        @Suppress("UNCHECKED_CAST")
        val wrapped = original.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        return object : CallAdapter<Any, Any> {
            override fun responseType(): Type = wrapped.responseType()

            override fun adapt(call: Call<Any>): Any {
                val adapted = wrapped.adapt(call)
                // Only Observable results get the mapping; Single, Flowable and the other types
                // pass through as built.
                return if (adapted is Observable<*>) {
                    adapted.onErrorResumeNext { error: Throwable -> Observable.error(asRetrofitException(error)) }
                } else adapted
            }
        }
    }

    /**
     * HTTP status failures keep the response and the request URL; I/O failures become network
     * errors; anything else is unexpected.
     */
    private fun asRetrofitException(error: Throwable): RetrofitException = when (error) {
        is HttpException -> RetrofitException.httpError(error.response()?.raw()?.request?.url?.toString(), error.response()!!)
        is IOException -> RetrofitException.networkError(error)
        else -> RetrofitException.unexpectedError(error)
    }
}
