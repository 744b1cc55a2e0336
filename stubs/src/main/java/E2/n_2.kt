// Stand-in for Mavericks' persistMavericksState (minified E2.n.i): the Bundle a state is saved in
// across process death. Nothing here marks properties to persist, so the Bundle holds none.
package E2

import android.os.Bundle
import com.airbnb.mvrx.MavericksState

object n_2 {
    @JvmStatic
    fun i(state: MavericksState, validateCollectionSize: Boolean): Bundle = Bundle()
}
