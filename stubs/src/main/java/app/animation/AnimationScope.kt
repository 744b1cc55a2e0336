// Stand-in for Compose's Transition.Segment: the keys of the state the transition starts from and
// of the one it goes to.
package app.animation

class AnimationScope(val startKey: Any?, val endKey: Any?) {
    /** Whether the transition goes from initial to target (Segment.isTransitioningTo). */
    fun isTransitioningTo(initial: Any?, target: Any?): Boolean = initial == startKey && target == endKey
}
