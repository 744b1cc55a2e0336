// Stand-in for Stripe's AnalyticsEvent (minified name): an event the SDK reports; a() is its name.
package q6;

public interface a_2 {
    String a();
}
