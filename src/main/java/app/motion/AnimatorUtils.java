/*
 * Animates a property of root along a Path through ObjectAnimator.ofObject, passing no type
 * converter.
 */
package app.motion;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

public abstract class AnimatorUtils {
    public static <T, V> ObjectAnimator animatePath(T root, Property<T, V> property, Path path) {
        return ObjectAnimator.ofObject(root, property, null, path);
    }
}
