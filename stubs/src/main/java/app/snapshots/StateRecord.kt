// Stand-in for Compose's StateRecord: one version of a state object's value, tagged with the id of
// the snapshot that wrote it and linked to the object's older versions.
package app.snapshots

abstract class StateRecord {
    @JvmField
    var snapshotId: Int = RequestState.currentResult().id()

    @JvmField
    var next: StateRecord? = null

    abstract fun assign(value: StateRecord)

    abstract fun createRecord(): StateRecord
}
