// Stand-in for AndroidX Core's ContextCompat under the name the code imports, as far as its colour
// lookups: a colour or colour list resource of the context's theme.
package colors;

import android.content.Context;
import android.content.res.ColorStateList;

public final class ColorCompat {
    private ColorCompat() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        return context.getColorStateList(id);
    }
}
