// Stand-in for Compose's MutableVector as the derived-state code reads it: its backing array and
// the number of entries in use.
package app.vector

class ObserverList {
    @JvmField
    var content: Array<out Any?> = arrayOfNulls(16)

    @JvmField
    var size: Int = 0
}
