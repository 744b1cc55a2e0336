// Stand-in for Compose's LazyLayoutSemanticState (minified F.z): whether the lazy layout can scroll
// forward (a) and its pseudo scroll offset (e), which its scroll semantics report. (plain)
package F

interface z_2 {
    fun a(): Boolean

    fun e(): Float
}
