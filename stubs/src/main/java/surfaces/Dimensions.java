// Stand-in for the dimensions of Stripe Financial Connections' panes: the vertical padding of a
// pane's column, in dp.
package surfaces;

public final class Dimensions {
    public static final float verticalPadding = 16f;

    private Dimensions() {
    }
}
