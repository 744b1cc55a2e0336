// Stand-in for AndroidX AppCompat's AppCompatDelegateImpl (minified into package i), as far as its
// night mode: updateNightMode applies the mode its night-mode manager resolves (2 night, 1 day) to
// the context's configuration and says whether that changed it; and its panels (getPanelState,
// closePanel, which takes an open panel's decor view off the window), with the back key closing an
// open options panel (dispatchKey, what its dispatchKeyEvent does first).
package i;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.WindowManager;

import nightmode.NightModeManager;

public class ActivityDelegate {
    public final Context context;
    public NightModeManager nightModeManager;

    private PanelState[] panels = new PanelState[0];

    public ActivityDelegate(Context context) {
        this.context = context;
    }

    public PanelState getPanelState(int featureId) {
        if (featureId >= panels.length) {
            PanelState[] grown = new PanelState[featureId + 1];
            System.arraycopy(panels, 0, grown, 0, panels.length);
            panels = grown;
        }
        if (panels[featureId] == null) {
            panels[featureId] = new PanelState();
            panels[featureId].featureId = featureId;
        }
        return panels[featureId];
    }

    /**
     * doCallback goes unused: AppCompat tells the window callback that an open panel closed when
     * it is true.
     */
    public void closePanel(PanelState state, boolean doCallback) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null && state.isOpen && state.decorView != null) {
            windowManager.removeView(state.decorView);
        }
        state.isPrepared = false;
        state.isHandled = false;
        state.isOpen = false;
        state.shownPanelView = null;
        state.isRefreshPending = true;
    }

    public boolean dispatchKey(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            PanelState state = getPanelState(0);
            if (state.isOpen) {
                closePanel(state, true);
                return true;
            }
        }
        return false;
    }

    /**
     * Both flags go unused and the resources are updated in place; AppCompat may recreate the
     * activity instead when allowRecreation is true.
     */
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
