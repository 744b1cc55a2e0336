// Stand-in for Stripe Financial Connections' NetworkedAccountsList (minified u): the accounts
// linked to the consumer.
package com.stripe.android.financialconnections.model

data class u_2(@JvmField val data: List<x_2>)
