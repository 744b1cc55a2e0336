// Stand-in for the state of a Stripe Financial Connections screen section: its title.
package E2;

public class ScreenState {
    public final String title;

    public ScreenState(String title) {
        this.title = title;
    }
}
