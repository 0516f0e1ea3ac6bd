/*
 * Lets Retrofit service methods return LiveData<Resource<T>>. The factory accepts only that shape,
 * and the adapter wraps each call in a LiveData that enqueues it the first time an observer
 * becomes active. A success posts the body. An HTTP error, an IO failure or any other throwable
 * posts an error that carries a RetrofitException of the matching kind.
 */
package co.classplus.app.data.network.retrofit

import androidx.lifecycle.LiveData
import common.Resource
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import s5.ApiError
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

/** Call adapter for LiveData<Resource<T>>: the request runs once, when the LiveData is first observed. */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != LiveData::class.java) return null
        val resourceType = getParameterUpperBound(0, returnType as ParameterizedType)
        // A raw Resource with no type argument is also rejected, because its body type would be
        // unknown. For LiveData<Resource<User>>, for example, the response type becomes User.
        if (getRawType(resourceType) != Resource::class.java || resourceType !is ParameterizedType) return null
        return LiveDataCallAdapter<Any>(getParameterUpperBound(0, resourceType))
    }

    private class LiveDataCallAdapter<T>(private val responseType: Type) : CallAdapter<T, LiveData<Resource<T>>> {
        override fun responseType() = responseType

        override fun adapt(call: Call<T>): LiveData<Resource<T>> = object : LiveData<Resource<T>>() {
            private val started = AtomicBoolean(false)

            override fun onActive() {
                // compareAndSet makes every later activation, such as a new observer after
                // rotation, return without running the call again, since a Retrofit Call can only
                // be executed once.
                if (!started.compareAndSet(false, true)) return
                call.enqueue(object : Callback<T> {
                    override fun onResponse(call: Call<T>, response: Response<T>) {
                        // postValue is used because Retrofit callbacks may arrive off the main
                        // thread. A successful response with no body gives a success holding null.
                        postValue(
                            if (response.isSuccessful) Resource.success(response.body())
                            else Resource.error(ApiError(RetrofitException.httpError(call.request().url.toString(), response)))
                        )
                    }

                    override fun onFailure(call: Call<T>, t: Throwable) {
                        // An IOException counts as a network failure. Any other throwable, such as
                        // a conversion error, is treated as unexpected.
                        val error = if (t is IOException) RetrofitException.networkError(t) else RetrofitException.unexpectedError(t)
                        postValue(Resource.error(ApiError(error)))
                    }
                })
            }
        }
    }
}
