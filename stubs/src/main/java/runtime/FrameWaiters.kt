// Stand-ins for Compose's BroadcastFrameClock as far as the awaiters of the next frame it keeps
// under its lock (WaiterQueue), and one awaiter (Waiter, only its type is used).
package runtime

class WaiterQueue {
    @JvmField
    val lock = Any()

    @JvmField
    val waiters = ArrayList<Waiter>()
}

interface Waiter
