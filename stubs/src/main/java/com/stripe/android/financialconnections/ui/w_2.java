// Stand-in for Stripe Financial Connections' TextResource (minified name): a text to show, given
// by its subclasses.
package com.stripe.android.financialconnections.ui;

public abstract class w_2 {
}
