package common

import tests.folder.TestFolderFragment

/** Hands a screen's fragments what they are injected with. */
interface ActivityComponent {
    /**
     * Sets the fragment's viewModelFactory; call it before the fragment reads that factory.
     */
    fun inject(fragment: TestFolderFragment)
}
