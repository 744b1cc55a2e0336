// Stand-in for Compose's AnimationSpec for Floats (minified y.k): a linear tween over
// durationMillis.
package y

class k_2(@JvmField val durationMillis: Int = 300) {
    fun valueAt(playTimeMillis: Long, initialValue: Float, targetValue: Float): Float {
        if (durationMillis <= 0 || playTimeMillis >= durationMillis) {
            return targetValue
        }
        return initialValue + (targetValue - initialValue) * playTimeMillis / durationMillis
    }
}
