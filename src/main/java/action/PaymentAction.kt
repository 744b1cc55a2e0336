/*
 * Three outcomes that a caller can switch on after a payment completes.
 */
package action

/**
 * What a payment mode hands back once its payment is done. FREE: nothing was to be paid; CREDITS:
 * paid from the credit balance; ONBOARDING: to be paid on board.
 */
enum class PaymentAction {
    FREE,
    CREDITS,
    ONBOARDING,
}
