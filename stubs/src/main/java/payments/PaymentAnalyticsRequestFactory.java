// Stand-in for Stripe's PaymentAnalyticsRequestFactory, the analytics request factory of the
// payment SDK.
package payments;

public class PaymentAnalyticsRequestFactory extends q6.c_2 {
}
