// Stand-in for Stripe's GooglePayPaymentMethodLauncher.BillingAddressConfig: the address format
// (1 full), whether a billing address is required and whether its phone number is.
package app.config

class ViewConfig(val format: Int, val isRequired: Boolean, val isPhoneNumberRequired: Boolean)
