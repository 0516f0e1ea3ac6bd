package d9

import android.net.Uri
import androidx.media3.exoplayer.offline.Download
import co.classplus.app.data.model.videostore.content.ContentBaseModel
import mq.JsonBody

/** Turns downloads, queued items and content into the JSON rows and table rows the app keeps. */
object DownloadMapper {
    fun fromDownload(download: Download): JsonBody = throw NotImplementedError("issue 5")

    fun fromQueueItem(item: Triple<String, Uri, String>): JsonBody = throw NotImplementedError("issue 5")

    fun toDownloadEntity(content: ContentBaseModel): DownloadEntity = throw NotImplementedError("issue 5")
}
