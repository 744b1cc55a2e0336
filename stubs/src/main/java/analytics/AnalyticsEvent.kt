// Stand-in for Stripe Financial Connections' FinancialConnectionsAnalyticsEvent: an event's name
// (prefixed with linked_accounts. when asked) and its parameters.
package analytics

class AnalyticsEvent(name: String, @JvmField val params: Map<*, *>?, includePrefix: Boolean) {
    @JvmField
    val eventName: String = if (includePrefix) "linked_accounts.$name" else name
}
