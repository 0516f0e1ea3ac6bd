/*
 * Builds the app's view models by their exact class. Each gets the app's data manager, its
 * scheduler provider and a fresh CompositeDisposable. The offline download model also gets the
 * screen as its BaseView.
 */
package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.classplus.app.ClassplusApplication
import co.classplus.app.ui.base.BaseView
import io.reactivex.rxjava3.disposables.CompositeDisposable
import offline.download.OfflineDownloadViewModel
import tests.folder.TestFolderViewModel

/** The app's view-model factory: hands each view model the app's singletons and its screen. */
class ViewModelFactory(private val app: ClassplusApplication, private val baseView: BaseView) :
    ViewModelProvider.Factory {

    /**
     * The cast holds because each branch builds the class it matched; any other class, even a
     * subclass, throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        OfflineDownloadViewModel::class.java ->
            OfflineDownloadViewModel(app.dataManager, CompositeDisposable(), app.schedulerProvider, baseView)
        TestFolderViewModel::class.java -> TestFolderViewModel(app.dataManager, app.schedulerProvider, CompositeDisposable())
        else -> throw IllegalArgumentException("Unknown view model $modelClass")
    } as T
}
