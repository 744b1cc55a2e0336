package action

/** What a payment mode hands back once its payment is done. FREE: nothing was to be paid. */
enum class PaymentAction {
    FREE,
}
