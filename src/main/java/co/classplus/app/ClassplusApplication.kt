/*
 * Creates the app's shared objects when the process starts. These are the preferences, a data
 * manager built from those preferences, an API service and a database helper, plus a scheduler
 * provider, a download tracker and an event bus. The download manager is built lazily on first
 * access, over a cache in the app's files directory.
 */
package co.classplus.app

import android.app.Application
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.DownloadManager
import api.ApiClient
import app.prefs.AppPreferences
import b5.UserSession
import co.classplus.app.ui.common.offline.manager.DownloadTracker
import co.nedstark.arc.R
import co.classplus.app.utils.RxBus
import java.io.File
import n4.AppDataManager
import n4.DataManager
import n4.DbHelper
import ug.AppSchedulerProvider
import ug.SchedulerProvider

/** The app: creates its singletons once, for every screen to share. */
class ClassplusApplication : Application() {
    /**
     * This is set in onCreate, so reading it before then throws. Only this class can assign it.
     */
    lateinit var preferences: AppPreferences
        private set
    lateinit var dataManager: DataManager
        private set
    val schedulerProvider: SchedulerProvider = AppSchedulerProvider()

    val downloadTracker = DownloadTracker()
    val eventBus = RxBus()
    val downloadManager: DownloadManager by lazy {
        val databaseProvider = StandaloneDatabaseProvider(this)
        // NoOpCacheEvictor never removes entries, so downloaded media stays in the cache until it
        // is deleted explicitly.
        val cache = SimpleCache(File(filesDir, DOWNLOAD_DIR), NoOpCacheEvictor(), databaseProvider)
        DownloadManager(this, databaseProvider, cache, DefaultHttpDataSource.Factory(), Runnable::run)
    }

    override fun onCreate() {
        super.onCreate()
        preferences = AppPreferences(this, PRIMARY_PREFS_NAME, SECONDARY_PREFS_NAME)
        // UserSession.getOrgId reads through this reference, so this assignment must happen before
        // any call to it.
        UserSession.preferences = preferences
        dataManager = AppDataManager(preferences, ApiClient.create(getString(R.string.base_url)), DbHelper(this, DB_NAME))
    }

    companion object {
        private const val PRIMARY_PREFS_NAME = "arc_prefs"
        private const val SECONDARY_PREFS_NAME = "arc_prefs_secondary"
        private const val DB_NAME = "arc.db"
        private const val DOWNLOAD_DIR = "downloads"
    }
}
