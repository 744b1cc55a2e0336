// Stand-in for Compose's AnimatedVisibility (minified x.n.f): its content shown while visible.
package x

import runtime.Composer

object n_2 {
    @JvmStatic
    fun f(visible: Boolean, modifier: Any?, enter: Any?, content: (Any?, Any?, Any?) -> Any?, composer: Composer,
        changed: Int, defaults: Int) {
        // Content goes away at once when visible is false, and enter is ignored; Compose's
        // AnimatedVisibility keeps the content through its exit animation.
        if (visible) {
            content(animation.VisibilityScope(), composer, 0)
        }
    }
}
