// Stand-in for Compose's SaveableStateRegistryImpl under its minified name (W.g): the check of
// which values it can save (c, whose a tells; without one any value can be). The shrinker also made
// it SaveableStateHolderImpl: the saved states by key (a) and the registries of the keys shown (b).
package W

fun interface SaveCheck {
    fun a(value: Any?): Boolean
}

class g(@JvmField val c: SaveCheck?) {
    @JvmField
    val a = LinkedHashMap<Any?, Any?>()

    @JvmField
    val b = LinkedHashMap<Any?, Any?>()
}
