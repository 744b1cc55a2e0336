// Stand-in for AndroidX core-ktx's ViewGroup extensions: the children of a group, in order.
package androidx.core.view

import android.view.View
import android.view.ViewGroup

val ViewGroup.children: Sequence<View>
    get() = sequence {
        for (index in 0 until childCount) {
            yield(getChildAt(index))
        }
    }
