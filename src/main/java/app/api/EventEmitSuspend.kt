package app.api

suspend fun eventEmitSuspend(action: suspend A.k0_2.(d0.c_2) -> Unit, timer: A.k0_2, timeoutSeconds: o0.l_2) {
    // Passes timeoutSeconds.c, wrapped in d0.c_2, to the action run with timer as receiver.
    val c = timeoutSeconds.c
    action(timer, d0.c_2(c))
}
