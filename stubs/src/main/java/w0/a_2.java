// Stand-in for Compose's colorResource (minified w0.a, its instance a): the colour of a resource of
// a context, as a Compose colour.
package w0;

import android.content.Context;

import graphics.ColorValue;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    public long a(Context context, int resId) {
        return ColorValue.fromArgb(context.getColor(resId));
    }
}
