// Stand-in for AndroidX Core's ContextCompat: whether this process holds a permission, and the
// drawables of a context's resources.
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Process;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
