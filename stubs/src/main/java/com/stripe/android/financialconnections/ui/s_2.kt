// Stand-in for Stripe Financial Connections' ImageResource.Network (minified s): an image at a URL.
package com.stripe.android.financialconnections.ui

data class s_2(@JvmField val url: String)
