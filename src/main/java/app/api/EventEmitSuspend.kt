package app.api

suspend fun eventEmitSuspend(action: suspend A.k0_2.(geometry.RowIdResult) -> Unit, timer: A.k0_2, timeoutSeconds: o0.l_2) {
    // Passes timeoutSeconds.c, wrapped in geometry.RowIdResult, to the action run with timer as receiver.
    val c = timeoutSeconds.c
    action(timer, geometry.RowIdResult(c))
}
