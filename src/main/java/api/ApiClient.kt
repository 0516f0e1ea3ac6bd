/*
 * Builds an ApiService for a given base URL, using a new OkHttpClient, Gson conversion and two
 * call adapter factories.
 */
package api

import co.classplus.app.data.network.retrofit.LiveDataCallAdapterFactory
import co.classplus.app.data.network.retrofit.RxErrorHandlingCallAdapterFactory
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Builds the app's one Retrofit client and its ApiService. */
object ApiClient {
    /**
     * Retrofit asks the call adapter factories in the order they were added, so for each return
     * type the Rx factory is tried before the LiveData one.
     */
    fun create(baseUrl: String): ApiService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory())
        .addCallAdapterFactory(LiveDataCallAdapterFactory())
        .build()
        .create(ApiService::class.java)
}
