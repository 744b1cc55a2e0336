// Stand-in for Compose's StateObject: an object whose value is kept as a chain of state records,
// newest first.
package app.snapshots

interface StateObject {
    fun firstRecord(): StateRecord

    fun prependRecord(value: StateRecord)
}
