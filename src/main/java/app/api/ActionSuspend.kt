/*
 * Runs timer's a() from a suspending function and returns nothing.
 */
package app.api

suspend fun actionSuspend(timer: A.k0_2) {
    timer.a()
}
