/*
 * Serves an offline-download screen: it merges saved downloads from the database with the download
 * manager's current downloads and the tracker's queue, and relays socket progress events. It also
 * refreshes the access token, verifies store purchases and logs download events. Results reach
 * observers through LiveData. Each Rx subscription runs on the io scheduler, delivers on the ui
 * scheduler and is added to the shared CompositeDisposable. Host callbacks such as errors, loading
 * and connectivity are passed on to the injected BaseView.
 */
package offline.download

import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.media3.exoplayer.offline.DownloadManager
import co.classplus.app.ClassplusApplication
import co.classplus.app.data.model.base.BaseResponseModel
import co.classplus.app.data.model.chatV2.events.OfflineDownloadProgressSocketEvent
import co.classplus.app.data.model.login_signup_otp.OrganizationDetails
import co.classplus.app.data.model.videostore.content.ContentBaseModel
import co.classplus.app.data.network.retrofit.RetrofitException
import co.classplus.app.ui.base.BaseView
import co.classplus.app.ui.common.offline.manager.DownloadTracker
import co.classplus.app.utils.AppConstants
import co.nedstark.arc.BuildConfig
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import d9.DownloadMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import mq.JsonArray
import mq.JsonBody
import n4.DataManager
import s5.ApiError
import s5.OfflineDownloadHost
import common.Resource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import ug.SchedulerProvider
import java.util.Queue
import javax.inject.Inject

/**
 * Construction needs baseView.application to be the app's application class; otherwise the casts
 * in both init blocks throw ClassCastException.
 */
class OfflineDownloadViewModel @Inject constructor(
    val dataManager: DataManager,
    private val compositeDisposable: CompositeDisposable,
    private val schedulerProvider: SchedulerProvider,
    private val baseView: BaseView
) : ViewModel(), OfflineDownloadHost {

    /**
     * Holds the loading, success or error state of the purchase verification started by
     * submitPurchases.
     */
    private val responseData = MutableLiveData<Resource<BaseResponseModel?>>()
    val responseLiveData: LiveData<Resource<BaseResponseModel?>> get() = responseData

    /**
     * Starts as null and receives a JSON string holding the new access token after each successful
     * refreshAuthToken.
     */
    private val tokenData = MutableLiveData<String?>(null)
    val tokenLiveData: LiveData<String?> get() = tokenData

    /**
     * Holds the body of the latest OfflineDownloadProgressSocketEvent received from the event bus.
     */
    private val progressData = MutableLiveData<JsonBody?>(null)
    val progressLiveData: LiveData<JsonBody?> get() = progressData

    /**
     * Holds the merged download list built by fetchDownloadedContent, or null until the first
     * fetch completes.
     */
    private val downloadsData = MutableLiveData<JsonArray?>(null)
    val downloadsLiveData: LiveData<JsonArray?> get() = downloadsData

    var offlineEnabled = false

    /**
     * SupervisorJob lets one child coroutine fail without cancelling the other children of
     * coroutineScope.
     */
    private var job: Job = SupervisorJob()

    var coroutineScope = CoroutineScope(Dispatchers.Main + job)

    // ExoPlayer DownloadManager integration
    private val downloadManager: DownloadManager
    private val downloadTracker: DownloadTracker

    /**
     * This block runs before the event-bus init block below, because Kotlin runs initializers in
     * declaration order, so both download fields are set before any event arrives.
     */
    init {
        // Get DownloadManager from baseView context
        val app = baseView.application as ClassplusApplication
        downloadManager = app.downloadManager
        downloadTracker = app.downloadTracker
    }

    /**
     * Appends to the given array and returns that same array: first one entry per current
     * download, then one entry per queued Triple. For example, two active downloads and one queued
     * item add three entries.
     */
    fun collectDownloads(
        jsonArray: JsonArray,
        downloadQueue: Queue<Triple<String, Uri, String>>
    ): JsonArray {
        // Add ExoPlayer download items
        val currentDownloads = downloadManager.currentDownloads
        currentDownloads.forEach { download ->
            jsonArray.add(DownloadMapper.fromDownload(download))
        }

        // Add queued downloads
        downloadQueue.forEach { downloadData ->
            jsonArray.add(DownloadMapper.fromQueueItem(downloadData))
        }

        return jsonArray
    }

    /**
     * The published array lists saved rows first, then current downloads, then queued items. Two
     * saved files, one active download and one queued item give four entries. If the query fails,
     * only the download-manager and queue entries are published.
     */
    fun fetchDownloadedContent(courseId: String) {
        // Get downloaded content from database
        compositeDisposable.add(dataManager.getDownloadedContent(courseId, AppConstants.DownloadState.FILE_ALREADY_DOWNLOADED.state)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ downloadedContentList ->
                val baseDownloadJsonArray = JsonArray()
                // Add database downloaded content
                downloadedContentList.forEach { content ->
                    val contentJson = JsonBody().apply {
                        // State and progress are constant here because the query only asks for
                        // rows already in the FILE_ALREADY_DOWNLOADED state.
                        putString("id", content.getId())
                        putString("url", content.getUrl())
                        putNumber("state", AppConstants.DownloadState.FILE_ALREADY_DOWNLOADED.state)
                        putString("contentType", content.getContentType())
                        putNumber("progress", 100.0)
                    }
                    baseDownloadJsonArray.add(contentJson)
                }

                // Add ExoPlayer downloads
                val downloadQueue = downloadTracker.queue
                val finalJsonArray = collectDownloads(baseDownloadJsonArray, downloadQueue)
                downloadsData.setValue(finalJsonArray)
            }, {
                // Handle error - still add ExoPlayer downloads
                val downloadQueue = downloadTracker.queue
                val finalJsonArray = collectDownloads(JsonArray(), downloadQueue)
                downloadsData.setValue(finalJsonArray)
            }))
    }

    /**
     * Events are observed on the ui scheduler, so setValue here runs on the main thread. Only
     * OfflineDownloadProgressSocketEvent is handled; other events are ignored.
     */
    init {
        compositeDisposable.add(
            (baseView.application as ClassplusApplication).eventBus.toObservable()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                {
                    when (it) {
                        is OfflineDownloadProgressSocketEvent -> {
                            progressData.setValue(it.response)
                        }
                    }
                },
                {
                    // An error only prints the stack trace, and an Rx error ends this
                    // subscription, so progress events stop reaching progressData after it.
                    it.printStackTrace()
                }
            )
        )
    }

    /**
     * Nests the fields under a "progress" key, as {"progress":{"url","state","progress","id"}}; an
     * integer progress of 45 is stored as the number 45.0.
     */
    fun buildProgressJson(id:Int, url: String?, state: Int, progress: Int): JsonBody {
        val progressJson = JsonBody().apply {
            putString("url", url)
            putNumber("state", state)
            putNumber("progress", progress.toDouble())
            putNumber("id", id)
        }

        return JsonBody().apply {
            putElement("progress", progressJson)
        }
    }

    fun buildTokenRequest(): JsonBody {
        return JsonBody().apply {
            putString("refreshToken", dataManager.getRefreshToken())
            putNumber("orgId", baseView.getOrgId())
        }
    }

    /**
     * The token and its expiry are saved before tokenData is set, so that buildAccessTokenJson
     * reads the newly stored token.
     */
    fun refreshAuthToken() {
        compositeDisposable.add(dataManager.generateAuthToken(buildTokenRequest())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                dataManager.setAccessToken(it.authToken.token)
                dataManager.setTokenExpiryTime(it.authToken.tokenExpiryTime)
                tokenData.setValue(buildAccessTokenJson())
            }, {
                // On failure tokenData is left unchanged; the loading indicator is hidden and the
                // error is shown to the host.
                showLoading(false)
                showApiError(it as? RetrofitException, null, null)
            })
        )
    }

    /**
     * Returns the serialised object, a single "accessToken" field holding the currently stored
     * token.
     */
    fun buildAccessTokenJson(): String {
        val accessTokenJson = JsonBody().apply {
            putString("accessToken", dataManager.getAccessToken())
        }

        return accessTokenJson.toString()
    }

    /**
     * This override and the four that follow forward each OfflineDownloadHost call to baseView
     * unchanged.
     */
    override fun showApiError(error: RetrofitException?, bundle: Bundle?, action: String?) {
        baseView.showApiError(error, bundle, action)
    }

    override fun isConnected(): Boolean {
        return baseView.isConnected()
    }

    override fun getOrganizationDetails(): OrganizationDetails? {
        return baseView.getOrganizationDetails()
    }

    override fun showLoading(isShow: Boolean) {
        baseView.showLoading(isShow)
    }

    override fun onRetryApiCall(bundle: Bundle?, action: String?) {
        baseView.onRetryApiCall(bundle, action)
    }

    /**
     * Starts from the payload parsed as a JSON object, or from an empty object when payload is
     * null, then sets "packageName" and a "purchases" array. Three purchases give three {token,
     * orderId} entries. Malformed payload JSON makes Gson throw here, and nothing in this method
     * catches it.
     */
    fun buildPurchasePayload(
        payload: String?,
        purchases: List<Purchase>,
    ): JsonBody {
        val jsonBody = payload?.run {
            Gson().fromJson(payload, JsonBody::class.java)
        } ?: JsonBody()

        jsonBody.apply {
            putString("packageName", BuildConfig.APPLICATION_ID)
        }

        val purchasesArray = JsonArray()
        for (purchase in purchases) {
            val json = JsonBody().apply {
                putString("token", purchase.purchaseToken)
                putString("orderId", purchase.orderId)
            }
            purchasesArray.add(json)
        }

        jsonBody.apply { putElement("purchases", purchasesArray) }
        return jsonBody
    }

    /**
     * The loading state is set with setValue, so callers must be on the main thread. Results
     * arrive through postValue, and an error that is not a RetrofitException becomes an ApiError
     * built from null.
     */
    fun submitPurchases(payload: String?, purchases: List<Purchase>) {
        responseData.setValue(Resource.loading())
        compositeDisposable.add(dataManager.verifyPurchases(
            dataManager.getAccessToken(), buildPurchasePayload(payload, purchases)
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                {
                    responseData.postValue(Resource.success(it))
                },
                {
                    responseData.postValue(Resource.error(ApiError(it as? RetrofitException)))
                }
            )
        )
    }

    /**
     * Sends the course, content and type ids with the device model from Build.MODEL as the device
     * name.
     */
    fun sendDownloadEvent(courseId: Int, contentId: Int, contentType: Int) {
        val eventJson = JsonBody().apply {
            putNumber("courseId", courseId)
            putNumber("contentId", contentId)
            putString("deviceName", Build.MODEL)
            putNumber("contentType", contentType)
        }

        // Responses and errors of this call are ignored
        compositeDisposable.add(dataManager.logContentDownload(
            dataManager.getAccessToken(), eventJson
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                {
                },
                {
                }
            )
        )
    }

    /**
     * Replaces every "{hash}" with the stored access token, so "a/{hash}/b" becomes "a/<token>/b".
     * A null url gives "", and a url without the placeholder is returned as is. If the url holds
     * the placeholder while the stored token is null, the !! throws NullPointerException.
     */
    fun resolveHashUrl(url: String?): String {
        return url?.run {
            if (contains(HASH)) replace(HASH, dataManager.getAccessToken()!!)
            else this
        } ?: ""
    }

    fun storeValue(id: String) {
        dataManager.storeValue(id)
    }

    fun readIntValue(id: String): Int {
        return dataManager.readIntValue(id)
    }

    /**
     * Without fileUrl, the entity from DownloadMapper is stored as mapped. With fileUrl, its URL
     * is replaced, it is typed as DOCUMENT, and the PDF outside-app and encryption flags are
     * copied from the model.
     */
    fun saveContent(contentBaseModel: ContentBaseModel, fileUrl: String? = null) {
        val content = DownloadMapper.toDownloadEntity(contentBaseModel)
        fileUrl?.run {
            content.setUrl(fileUrl)
            content.setContentType(AppConstants.ContentType.DOCUMENT.value.toString())
            content.setAllowOutsideAppDownload(contentBaseModel.isAllowOutSideAppPdfDownload)
            content.setEncrypted(contentBaseModel.isPDFEncrypted)
        }

        dataManager.insertContent(content)
    }

    companion object {
        /**
         * The placeholder that resolveHashUrl replaces with the access token.
         */
        private const val HASH = "{hash}"
    }
}
