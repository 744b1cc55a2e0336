// Stand-in for Compose's TapGestureDetector helpers (minified A.k1): c is awaitFirstDown with its
// default arguments (mask 3), the next change that puts a pointer down.
package A

import o0.l_2
import o0.y_2

object k1_2 {
    @JvmStatic
    suspend fun c(scope: y_2, mask: Int): l_2 {
        // Unlike Compose's awaitFirstDown, any pressed change returns here, even one already down
        // or consumed, and mask is not read.
        while (true) {
            val change = scope.awaitPointerEvent()
            if (change.pressed) {
                return change
            }
        }
    }
}
