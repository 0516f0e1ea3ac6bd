/*
 * Binds the test-folder fragment's views from fragment_test_folder. This includes three included
 * layouts that get their own bindings. Views are looked up once from root when the binding is
 * built, either by inflate or by bind on a view inflated elsewhere.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.nedstark.arc.R

/** View binding of layout/fragment_test_folder.xml, written the way generated view binding looks. */
class FragmentTestFolderBinding private constructor(val root: View) {
    val swipeRefreshLayout: SwipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout)
    val nestedScrollView: NestedScrollView = root.findViewById(R.id.nestedScrollView)
    val rvTestFolders: RecyclerView = root.findViewById(R.id.rvTestFolders)
    val llNoResources: LinearLayout = root.findViewById(R.id.llNoResources)
    val ivNoResources: ImageView = root.findViewById(R.id.ivNoResources)
    val tvNoResourcesTitle: TextView = root.findViewById(R.id.tvNoResourcesTitle)
    val tvNoResourcesDescription: TextView = root.findViewById(R.id.tvNoResourcesDescription)
    /**
     * The included header view becomes the root of a LayoutFolderHeaderBinding, so its inner views
     * are searched only inside it.
     */
    val layoutHeader: LayoutFolderHeaderBinding = LayoutFolderHeaderBinding.bind(root.findViewById(R.id.layoutHeader))
    val llCommonSearchView: LayoutCommonSearchViewBinding = LayoutCommonSearchViewBinding.bind(root.findViewById(R.id.llCommonSearchView))
    val layoutSection: LayoutFolderSectionBinding = LayoutFolderSectionBinding.bind(root.findViewById(R.id.layoutSection))

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentTestFolderBinding {
            // The view is attached by addView below, only when asked and a parent exists; the
            // parent still provides layout params.
            val root = inflater.inflate(R.layout.fragment_test_folder, parent, false)
            if (attachToParent) parent?.addView(root)
            return FragmentTestFolderBinding(root)
        }

        @JvmStatic
        fun bind(root: View) = FragmentTestFolderBinding(root)
    }
}
