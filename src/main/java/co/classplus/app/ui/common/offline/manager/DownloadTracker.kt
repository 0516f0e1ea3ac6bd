package co.classplus.app.ui.common.offline.manager

import android.net.Uri
import java.util.LinkedList
import java.util.Queue

/** Keeps the downloads that wait for the download manager: (id, uri, content type). */
class DownloadTracker {
    /**
     * First in, first out: poll gives the oldest waiting download, or null when none waits.
     */
    val queue: Queue<Triple<String, Uri, String>> = LinkedList()
}
