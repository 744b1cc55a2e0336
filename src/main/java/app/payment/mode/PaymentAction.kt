/*
 * Lists the actions that can be posted to the payment sheet.
 */
package app.payment.mode

/** What the payment sheet is asked to do. FALLBACK: show the form to add a new payment method. */
enum class PaymentAction {
    FALLBACK,
}
