// Stand-in for composables and checks the shrinker gathered in n3.e: androidx.activity's
// BackHandler (d), Compose's validateMinMaxLines (m0) and Stripe's OTP element (o), a node of the
// element, enabled or not, with the error shown under it; and D, a float kept between a minimum and
// a maximum (coerceIn).
package n3

import misc.MiscHelpers
import nodes.UiNode
import runtime.Composer
import ui.EmptyModifier

object e_2 {
    @JvmStatic
    fun d(enabled: Boolean, onBack: () -> Any?, composer: Composer, changed: Int, defaults: Int) {
        MiscHelpers.backHandler(enabled, onBack, composer, changed, defaults)
    }

    @JvmStatic
    fun m0(minLines: Int, maxLines: Int) {
        require(minLines > 0 && maxLines > 0) {
            "both minLines $minLines and maxLines $maxLines must be greater than zero"
        }
        require(minLines <= maxLines) { "minLines $minLines must be less than or equal to maxLines $maxLines" }
    }

    @JvmStatic
    fun o(focusRequester: Any?, otpElement: Any?, enabled: Boolean, error: Throwable?, composer: Composer, changed: Int) {
        // focusRequester and enabled are ignored here, and the element's digit boxes are not
        // drawn.
        composer.createNode { UiNode("otp", EmptyModifier.INSTANCE, otpElement) }
        if (error != null) {
            composer.emitText(error.message ?: "")
        }
        composer.endNode()
    }

    @JvmStatic
    fun D(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
