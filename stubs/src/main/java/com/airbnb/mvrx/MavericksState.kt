// Stand-in for Mavericks' MavericksState: the marker of a screen's immutable state.
package com.airbnb.mvrx

interface MavericksState
