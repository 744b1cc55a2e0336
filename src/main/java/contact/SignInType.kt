/*
 * Two kinds of sign-in identifier, an email address or a phone number.
 */
package contact

/** What the identifier a customer signs in with is. */
enum class SignInType {
    EMAIL, PHONE
}
