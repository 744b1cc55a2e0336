// Stand-in for Stripe Financial Connections' FinancialConnectionsAnalyticsTracker: where events
// are reported.
package analytics

interface EventTracker {
    fun track(event: AnalyticsEvent)
}
