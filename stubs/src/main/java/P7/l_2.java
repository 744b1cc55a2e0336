// Stand-in for Stripe's PaymentSelection (minified P7.l): the payment option chosen in the payment
// sheet.
package P7;

public abstract class l_2 {
}
