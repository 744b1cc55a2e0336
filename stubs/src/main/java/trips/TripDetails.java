// Stand-in for the details shown under a Stripe order summary: their text.
package trips;

public final class TripDetails {
    public final String text;

    public TripDetails(String text) {
        this.text = text;
    }
}
