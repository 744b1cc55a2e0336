// Stand-in for Mavericks' MavericksRepository: holds a screen's current state, which awaitState
// gives back and setState replaces with what a reducer makes of it.
package com.airbnb.mvrx

class MavericksRepository<S>(initialState: S) {
    @Volatile
    @JvmField
    var state: S = initialState

    suspend fun awaitState(): S = state

    @Suppress("UNCHECKED_CAST")
    fun setState(reducer: (S) -> Any?) {
        // The new state is applied at once here, not queued as in Mavericks.
        state = reducer(state) as S
    }
}
