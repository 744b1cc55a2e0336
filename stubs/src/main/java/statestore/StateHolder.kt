// Stand-in for Mavericks' CoroutinesStateStore: the state of a view model, starting from the one
// it was made with.
package statestore

import com.airbnb.mvrx.MavericksState

class StateHolder(initialState: MavericksState) {
    var state: MavericksState = initialState
}
