// Stand-in for the state of Stripe's payment polling screen (minified C); the code only passes it on.
package com.stripe.android.paymentsheet.paymentdatacollection.polling;

public interface C_2 {
}
