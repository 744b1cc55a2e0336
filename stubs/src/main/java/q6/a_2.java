// Stand-in for Stripe's AnalyticsEvent (minified name): an event the SDK reports (plain).
package q6;

public interface a_2 {
}
