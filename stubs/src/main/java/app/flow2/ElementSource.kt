// Stand-in for the array factory of kotlinx-coroutines' vararg combine: a fresh array for one value
// of each combined flow.
package app.flow2

class ElementSource(private val flows: Array<out Any?>, @JvmField val kind: Int) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
