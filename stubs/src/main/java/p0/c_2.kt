// Stand-in for Compose's VelocityTracker (minified p0.c): the positions a drag went through, each
// with its uptime.
package p0

import o0.l_2

class c_2 {
    private val times = ArrayList<Long>()
    private val positions = ArrayList<Long>()

    /** addPointerInputChange: the change's position at its uptime. */
    fun addPointerInputChange(change: l_2) {
        // Keeps every sample without limit, while Compose's tracker keeps only a short ring of
        // recent ones.
        times.add(change.b)
        positions.add(change.c)
    }
}

