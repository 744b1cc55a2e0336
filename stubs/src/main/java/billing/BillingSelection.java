// Stand-in for Stripe's PaymentSelection as a payment sheet form section is given it; the code calls
// none of its members.
package billing;

public interface BillingSelection {
}
