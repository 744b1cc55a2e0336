// Stand-ins for Kotlin's sequence helpers under their minified names: l.D0 (toList), the filtering
// sequence (c: kind 1 keeps the elements the predicate accepts) and the transforming sequence (i:
// each element mapped).
package Zb

object l_2 {
    @JvmStatic
    fun D0(sequence: Sequence<*>): List<Any?> = sequence.toList()
}

class c_2(private val kind: Int, private val predicate: (Any?) -> Any?, private val sequence: Sequence<*>) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = sequence.filter { (predicate(it) as Boolean) == (kind == 1) }.iterator()
}

class i_2(private val sequence: Sequence<*>, private val transformer: (Any?) -> Any?) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = sequence.map(transformer).iterator()
}
