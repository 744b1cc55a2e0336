// Stand-ins for Compose's persistent composition-local map (minified S.c: the locals and the states
// their values are read from, empty as n) and its builder (S.e: put, then a builds the map).
package S

import runtime.ComposeScope

class c_2(private val values: Map<ComposeScope<*>, Any?>) : Q.d_2 {
    fun containsKey(local: ComposeScope<*>): Boolean = values.containsKey(local)

    companion object {
        @JvmField
        val n = c_2(emptyMap())
    }
}

/**
 * Ignores current and starts empty, where Compose's builder keeps that map's entries.
 */
class e_2(current: c_2) {
    private val values = LinkedHashMap<ComposeScope<*>, Any?>()

    fun put(local: ComposeScope<*>, state: Any?) {
        values[local] = state
    }

    fun a(): c_2 = c_2(values)
}
