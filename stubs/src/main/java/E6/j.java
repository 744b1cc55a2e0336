// Stand-in for Stripe Financial Connections' AccessibleDataCalloutModel (minified E6.j): what the
// user shares with the business; only its type is used here.
package E6;

public final class j {
}
