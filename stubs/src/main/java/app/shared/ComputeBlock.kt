// Stand-in for the read observer of Compose's derived state calculation: records each state object
// read during the calculation with how deeply nested the read was, keeping the shallowest level.
package app.shared

import app.collection.IdentityArrayMap
import app.core.SnapshotThreadLocals
import app.snapshots.StateObject

class ComputeBlock(
    private val owner: Any,
    private val dependencies: IdentityArrayMap,
    private val nesting: Int,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        check(value !== owner) { "A derived state calculation cannot read itself" }
        if (value is StateObject) {
            val readLevel = SnapshotThreadLocals.nesting.z() as Int? ?: 0
            val level = readLevel - nesting
            val previous = dependencies[value] as Int?
            dependencies[value] = if (previous == null) level else minOf(level, previous)
        }
    }
}
