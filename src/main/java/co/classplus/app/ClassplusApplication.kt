package co.classplus.app

import android.app.Application
import androidx.media3.exoplayer.offline.DownloadManager
import co.classplus.app.ui.common.offline.manager.DownloadTracker
import io.reactivex.rxjava3.core.Observable

class ClassplusApplication : Application() {
    val downloadManager: DownloadManager get() = throw NotImplementedError("issue 5")
    val downloadTracker: DownloadTracker get() = throw NotImplementedError("issue 5")
    val eventBus: EventBus get() = throw NotImplementedError("issue 5")

    interface EventBus {
        fun toObservable(): Observable<Any>
    }
}
