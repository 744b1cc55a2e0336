// Stand-in for Compose's PointerInputChange (minified o0.l): one pointer's change, with its uptime
// in milliseconds (b), its position packed as an Offset value (c) and whether it is down; a gesture
// that takes it consumes it (a).
package o0

class l_2(@JvmField val b: Long, @JvmField val c: Long, @JvmField val pressed: Boolean) {
    @JvmField var consumed = false

    /** consume (minified a). */
    fun a() {
        consumed = true
    }
}
