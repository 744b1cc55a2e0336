// Stand-in for Stripe Link's VerificationType: how a consumer is sent a one-time code.
package app.verification

enum class VerificationType {
    EMAIL,
    SMS
}
