// Stand-in for Stripe Link's ConsumerSession: the signed-in consumer's session secret, email and
// redacted phone number.
package t7

data class C_2(val clientSecret: String?, val emailAddress: String?, val redactedPhoneNumber: String?)
