// Stand-in for Compose's AndroidPath (minified e0.f): an Android path (path) and the matrix it is
// transformed with (d).
package e0

import android.graphics.Matrix
import android.graphics.Path

class f_2(@JvmField val path: Path) {
    @JvmField
    val d = Matrix()
}
