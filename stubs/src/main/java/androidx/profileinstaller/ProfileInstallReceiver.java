// Stand-in for AndroidX ProfileInstaller's ProfileInstallReceiver, on android.content's
// BroadcastReceiver: the result code of its broadcasts is what the installer's diagnostics set.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;

/**
 * Abstract here; AndroidX's is concrete.
 */
public abstract class ProfileInstallReceiver extends BroadcastReceiver {
}
