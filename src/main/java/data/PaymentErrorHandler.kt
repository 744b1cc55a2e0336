package data

/**
 * The failure of the Google Pay payment intent of the pay screen (kind 18). Nothing in the build
 * asks for that intent this way yet, so it only keeps what it was given.
 */
class PaymentErrorHandler(val kind: Int, val activity: Any?) : (Any?, Any?) -> Unit {
    override fun invoke(error: Any?, code: Any?) {
    }
}
