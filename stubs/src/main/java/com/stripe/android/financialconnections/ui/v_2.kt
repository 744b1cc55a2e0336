// Stand-in for Stripe Financial Connections' TextResource.Text (minified v): a text given as is.
package com.stripe.android.financialconnections.ui

data class v_2(@JvmField val value: CharSequence) : w_2
