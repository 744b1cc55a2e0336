// Stand-in for AndroidX AppCompat's AutoNightModeManager: a source of the night mode for a
// delegate, with the broadcasts that may change it, the mode it resolves to (2 night, 1 day) and
// what it does when it changes.
package nightmode;

import android.content.IntentFilter;

import i.ActivityDelegate;

public abstract class NightModeManager {
    public final ActivityDelegate owner;

    public NightModeManager(ActivityDelegate owner) {
        this.owner = owner;
    }

    public abstract IntentFilter createFilter();

    public abstract int resolveNightMode();

    public abstract void applyNightMode();
}
