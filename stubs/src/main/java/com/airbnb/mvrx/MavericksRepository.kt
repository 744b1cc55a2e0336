// Stand-in for Mavericks' MavericksRepository: holds a screen's current state, which awaitState
// gives back.
package com.airbnb.mvrx

class MavericksRepository<S>(initialState: S) {
    @Volatile
    @JvmField
    var state: S = initialState

    suspend fun awaitState(): S = state
}
