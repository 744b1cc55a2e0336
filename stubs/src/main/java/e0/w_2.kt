// Stand-in for Compose's Path.addPath under its minified name (e0.w.a): adds a path to another.
package e0

object w_2 {
    @JvmStatic
    fun a(target: f_2, path: f_2) {
        target.path.addPath(path.path)
    }
}
