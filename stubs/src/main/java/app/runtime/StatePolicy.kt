// Stand-in for Compose's SnapshotMutationPolicy under this name: DEFAULT (structural equality)
// takes an equal value as no change.
package app.runtime

import runtime.RuntimeMarker

open class StatePolicy : RuntimeMarker() {
    companion object {
        @JvmField
        val DEFAULT = StatePolicy()
    }
}
