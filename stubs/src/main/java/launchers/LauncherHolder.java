// Stand-in for AndroidX activity-compose's ActivityResultLauncherHolder: the launcher registered
// now, which a new registration replaces.
package launchers;

import androidx.activity.result.ActivityResultRegistry;

public final class LauncherHolder {
    public ActivityResultRegistry.Launcher launcher;

    public void launch(Object input) {
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.launch(input);
    }

    public void unregister() {
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.unregister();
    }
}
