// Stand-in for AppCompat's ResourceManagerInternal: the one instance (get) that loads drawables of
// the app's resources.
package appcompat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableResources {
    private static final DrawableResources INSTANCE = new DrawableResources();

    private DrawableResources() {
    }

    public static DrawableResources get() {
        return INSTANCE;
    }

    public Drawable getDrawable(Context context, int resId) {
        // Loads the drawable as it is, without the tint that AppCompat's resource manager applies
        // to the drawables it knows.
        return context.getDrawable(resId);
    }
}
