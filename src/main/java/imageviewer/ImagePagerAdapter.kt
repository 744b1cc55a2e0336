/*
 * Creates one ImageFragment per list entry and puts that entry's URL into the fragment's arguments
 * under "extra-image-url".
 */
package imageviewer

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/** One image page per URL, each an [ImageFragment] loading its URL. */
class ImagePagerAdapter(fragmentManager: FragmentManager, val images: List<String>?) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * A null list counts as zero pages rather than throwing.
     */
    override fun getCount(): Int = images?.size ?: 0

    override fun getItem(position: Int): Fragment {
        val fragment = ImageFragment()
        fragment.arguments = Bundle().apply { putString("extra-image-url", images!![position]) }
        return fragment
    }
}
