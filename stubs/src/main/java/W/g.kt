// Stand-in for Compose's SaveableStateRegistryImpl under its minified name (W.g): the check of
// which values it can save (c, whose a tells; without one any value can be).
package W

fun interface SaveCheck {
    fun a(value: Any?): Boolean
}

class g(@JvmField val c: SaveCheck?)
