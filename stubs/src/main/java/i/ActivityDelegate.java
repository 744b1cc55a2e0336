// Stand-in for AndroidX AppCompat's AppCompatDelegateImpl (minified into package i), as far as its
// night mode: updateNightMode applies the mode its night-mode manager resolves (2 night, 1 day) to
// the context's configuration and says whether that changed it.
package i;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import nightmode.NightModeManager;

public class ActivityDelegate {
    public final Context context;
    public NightModeManager nightModeManager;

    public ActivityDelegate(Context context) {
        this.context = context;
    }

    public boolean updateNightMode(boolean allowRecreation, boolean applyLocales) {
        if (nightModeManager == null) {
            return false;
        }
        int night = nightModeManager.resolveNightMode() == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        if ((configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == night) {
            return false;
        }
        configuration.uiMode = (configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return true;
    }
}
