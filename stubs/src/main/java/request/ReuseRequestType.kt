// Stand-in for Stripe's PaymentSelection.CustomerRequestedSave: whether the customer asked to save
// the payment method for later use.
package request

enum class ReuseRequestType {
    RequestReuse,
    RequestNoReuse,
    NoRequest
}
