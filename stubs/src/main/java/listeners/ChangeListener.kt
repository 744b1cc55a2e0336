// Stand-in for the read observer of Compose's snapshotFlow: adds each object read to the read set.
package listeners

class ChangeListener(private val reads: MutableSet<Any?>, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        reads.add(value)
    }
}
