package d9

import android.net.Uri
import androidx.media3.exoplayer.offline.Download
import co.classplus.app.data.model.videostore.content.ContentBaseModel
import co.classplus.app.utils.AppConstants
import mq.JsonBody

/**
 * Turns downloads and queued items into the JSON rows the host shows (the same fields as a saved
 * file's row: id, url, state, contentType, progress), and content into its table row.
 */
object DownloadMapper {
    /** The content type travels as the download request's data. */
    fun fromDownload(download: Download) = row(
        download.request.id, download.request.uri.toString(), download.state,
        String(download.request.data), download.percentDownloaded.toDouble()
    )

    /** A queued item is (id, uri, content type) and has not started. */
    fun fromQueueItem(item: Triple<String, Uri, String>) =
        row(item.first, item.second.toString(), Download.STATE_QUEUED, item.third, 0.0)

    /**
     * The keys are the same as a saved file's row, so both kinds are read alike; renaming one
     * splits them.
     */
    private fun row(id: String, url: String, state: Int, contentType: String, progress: Double) = JsonBody().apply {
        putString("id", id)
        putString("url", url)
        putNumber("state", state)
        putString("contentType", contentType)
        // A percentage for a download in progress, 0 for an item still queued.
        putNumber("progress", progress)
    }

    /** Saved content is a file already downloaded. */
    fun toDownloadEntity(content: ContentBaseModel) = DownloadEntity().apply {
        id = content.id
        courseId = content.courseId
        url = content.url
        // A null content type stays null rather than becoming the text "null".
        contentType = content.contentType?.toString()
        // Always marked as already downloaded, whatever state the download manager holds.
        state = AppConstants.DownloadState.FILE_ALREADY_DOWNLOADED.state
    }
}
