// Stand-in for AndroidX Core's PermissionChecker: 0 when this process holds the permission, -1
// when it does not.
package permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static int checkPermission(Context context, String permission) {
        // There is no app-op check, so PermissionChecker's PERMISSION_DENIED_APP_OP never comes
        // back here.
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED ? 0 : -1;
    }
}
