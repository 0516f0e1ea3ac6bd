package co.classplus.app

import android.app.Application
import androidx.media3.exoplayer.offline.DownloadManager
import api.ApiClient
import app.prefs.AppPreferences
import b5.UserSession
import co.classplus.app.ui.common.offline.manager.DownloadTracker
import co.nedstark.arc.R
import io.reactivex.rxjava3.core.Observable
import n4.AppDataManager
import n4.DataManager
import n4.DbHelper
import ug.AppSchedulerProvider
import ug.SchedulerProvider

/** The app: creates its singletons once, for every screen to share. */
class ClassplusApplication : Application() {
    lateinit var preferences: AppPreferences
        private set
    lateinit var dataManager: DataManager
        private set
    val schedulerProvider: SchedulerProvider = AppSchedulerProvider()

    val downloadManager: DownloadManager get() = throw NotImplementedError("issue 5")
    val downloadTracker: DownloadTracker get() = throw NotImplementedError("issue 5")
    val eventBus: EventBus get() = throw NotImplementedError("issue 5")

    interface EventBus {
        fun toObservable(): Observable<Any>
    }

    override fun onCreate() {
        super.onCreate()
        preferences = AppPreferences(this, PRIMARY_PREFS_NAME, SECONDARY_PREFS_NAME)
        UserSession.preferences = preferences
        dataManager = AppDataManager(preferences, ApiClient.create(getString(R.string.base_url)), DbHelper(this, DB_NAME))
    }

    companion object {
        private const val PRIMARY_PREFS_NAME = "arc_prefs"
        private const val SECONDARY_PREFS_NAME = "arc_prefs_secondary"
        private const val DB_NAME = "arc.db"
    }
}
