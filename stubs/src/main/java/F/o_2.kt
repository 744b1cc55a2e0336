// Stand-in for the DisposableEffect results Compose's UI gathered in F.o (minified): kind 8 disposes
// the platform piece it was made for.
package F

class o_2(private val kind: Int, private val target: Any?) {
    fun dispose() {
        if (kind == 8) {
            (target as androidx.compose.ui.platform.Z_2).dispose()
        }
    }
}
