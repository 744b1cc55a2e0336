// Stand-in for Stripe Financial Connections' TextResource (minified w): a text to show, given by its
// implementations.
package com.stripe.android.financialconnections.ui

interface w_2
