package app.api

// Waits for the next pointer down whose uptime is at least 40 ms after the one in [timer].
suspend fun timedPollSuspend(action: o0.y_2, timer: o0.l_2): o0.l_2 {
    val b = timer.b
    action.p.n::class.java
    // Deadline is 40 ms after the uptime in timer.b.
    val minUptime = 40L + b
    var change: o0.l_2
    // Loops until an event at or after the deadline arrives; an event earlier than 40 ms past
    // timer.b is dropped and the next one is awaited.
    do {
        change = A.k1_2.c(action, 3)
    } while (change.b < minUptime)
    return change
}
