// Stand-in for Compose's ResourceFontHelper (one INSTANCE): loads a resource font's typeface, through
// the ResourcesCompat.getFont stand-in (fonts.FontLoader).
package app.ui.font;

import android.content.Context;
import android.graphics.Typeface;

public final class FontLoader {
    public static final FontLoader INSTANCE = new FontLoader();

    private FontLoader() {
    }

    public Typeface load(Context context, LoadableFont font) {
        return fonts.FontLoader.load(context, font.resId);
    }
}
