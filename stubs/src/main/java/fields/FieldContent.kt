// Stand-in for Stripe's TextField composable as Kotlin code calls it (named focus directions, in
// the composition being composed): the text field of fields.InputFields.
package fields

import modifiers.Modifier
import runtime.Composer

object FieldContent {
    @JvmStatic
    fun TextField(
        textFieldController: InputController?,
        enabled: Boolean,
        imeAction: Int,
        modifier: Modifier,
        nextFocusDirection: Int,
        previousFocusDirection: Int,
    ) {
        InputFields.render(textFieldController, enabled, imeAction, modifier, null, nextFocusDirection,
            previousFocusDirection, Composer.current(), 0, 0)
    }
}
