// Stand-in for Stripe Financial Connections' PostAuthSessionEvent (plain): keeps the events posted
// for each auth session instead of sending them.
package com.stripe.android.financialconnections.domain

class PostAuthSessionEvent {
    @JvmField
    val posted = mutableMapOf<String, MutableList<Any?>>()

    suspend fun postEvents(sessionId: String, events: List<Any?>) {
        posted.getOrPut(sessionId) { mutableListOf() }.addAll(events)
    }
}
