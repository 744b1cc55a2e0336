/*
 * A no-argument callback: invoke casts target to a TimeoutHandler, hands its settings, cast to
 * HomeFragment, with the passenger profile selection screen to b_2.T, and returns Unit.
 */
package app.api

import android.support.v4.media.session.b_2
import app.home.HomeFragment
import app.navigation.ScreenRegistry
import picker.TimeoutHandler

/**
 * The button of a search error's alert (kind 19): the search's passengers need choosing again, so
 * the home screen of [target] (the search panel) opens the passenger profile selection.
 */
class ClickSwitchLambda(val kind: Int, private val target: Any?) : () -> Any? {
    override fun invoke(): Any? {
        b_2.T((target as TimeoutHandler).settings as HomeFragment, ScreenRegistry.passengerProfileSelection, null)
        return Unit
    }
}
