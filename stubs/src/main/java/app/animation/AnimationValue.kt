// Stand-in for Compose's FiniteAnimationSpec: how long an animation over a distance runs, and how
// far along it is (0 to 1) at each point of that time.
package app.animation

interface AnimationValue {
    fun durationMillis(distance: Float): Long

    fun fraction(playTimeMillis: Long, durationMillis: Long): Float
}
