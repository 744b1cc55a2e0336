package app.payment

/** Where the customer's saved payment methods are kept. */
interface PaymentMethodsRepository {
    /** Detaches the payment method from the customer; gives the removed method's id. */
    suspend fun removePaymentMethod(customer: CustomerConfig, paymentMethodId: String): String
}
