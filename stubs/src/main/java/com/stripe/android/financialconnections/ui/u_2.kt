// Stand-in for Stripe Financial Connections' TextResource.StringId (minified u): a string resource
// shown with its format arguments.
package com.stripe.android.financialconnections.ui

data class u_2(@JvmField val id: Int, @JvmField val args: List<*>) : w_2
