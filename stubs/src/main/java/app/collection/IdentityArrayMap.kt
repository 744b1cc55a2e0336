// Stand-in for Compose's IdentityArrayMap: a small map keyed by object identity, its keys and values
// kept in parallel arrays in insertion order.
package app.collection

class IdentityArrayMap(capacity: Int = 16) {
    @JvmField
    var keys: Array<Any?> = arrayOfNulls(capacity)

    @JvmField
    var values: Array<Any?> = arrayOfNulls(capacity)

    @JvmField
    var size: Int = 0

    operator fun get(key: Any?): Any? {
        val index = indexOf(key)
        return if (index >= 0) values[index] else null
    }

    operator fun set(key: Any?, value: Any?) {
        val index = indexOf(key)
        if (index >= 0) {
            values[index] = value
            return
        }
        if (size == keys.size) {
            val capacity = maxOf(4, size * 2)
            keys = keys.copyOf(capacity)
            values = values.copyOf(capacity)
        }
        keys[size] = key
        values[size] = value
        size++
    }

    /**
     * A linear scan, where Compose's IdentityArrayMap keeps its keys sorted by identity hash code
     * and binary-searches them.
     */
    private fun indexOf(key: Any?): Int {
        for (index in 0 until size) {
            if (keys[index] === key) return index
        }
        return -1
    }
}
