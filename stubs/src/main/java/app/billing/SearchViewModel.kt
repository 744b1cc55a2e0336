// Stand-in for the Compose text field controller of Stripe's forms as far as its trailing toggle
// (a password's visibility): the toggle's state.
package app.billing

import androidx.compose.runtime.ParcelableSnapshotMutableState

class SearchViewModel {
    val toggleState = ParcelableSnapshotMutableState(false)
}
