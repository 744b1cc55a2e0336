// Stand-in for the summary Stripe's payment sheet shows of an order: its title.
package summary;

public final class OrderSummary {
    public final String title;

    public OrderSummary(String title) {
        this.title = title;
    }
}
