// Stand-in for a text style of Stripe Financial Connections' list screens.
package com.stripe.android.financialconnections.ui;

public class ListState {
}
