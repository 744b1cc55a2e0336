// Stand-in for AndroidX AppCompat's PowerManager helper: whether battery saver is on.
package i;

import android.os.PowerManager;

public final class PowerSaveUtil {
    private PowerSaveUtil() {
    }

    public static boolean isPowerSaveMode(PowerManager powerManager) {
        return powerManager.isPowerSaveMode();
    }
}
