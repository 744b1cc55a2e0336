// Stand-in for Compose's InfiniteTransition: the animations it runs, and whether it is running.
package app.animation

import androidx.compose.runtime.ParcelableSnapshotMutableState

class AnimationRegistry {
    val animations = ArrayList<AnimationEntry>()
    val active = ParcelableSnapshotMutableState(false)
}
