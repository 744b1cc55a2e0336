// Stand-in for Stripe UI's minified controller of a form section: the label it shows.
package app.ticker;

public class g0_2 {
    public final String label;

    public g0_2(String label) {
        this.label = label;
    }
}
