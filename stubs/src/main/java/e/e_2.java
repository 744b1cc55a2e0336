// Stand-in for AndroidX Activity's OnBackPressedCallback under its minified name: a back handler
// that takes back presses only while it is enabled (f sets that).
package e;

public class e_2 {
    private boolean enabled;

    public e_2(boolean enabled) {
        this.enabled = enabled;
    }

    public final void f(boolean enabled) {
        // Only stored here, while AndroidX also tells the dispatcher.
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
