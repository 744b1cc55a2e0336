// Stand-in for androidx.core's ResourcesCompat.getFont: the typeface of a font resource.
package fonts;

import android.content.Context;
import android.graphics.Typeface;

public final class FontLoader {
    private FontLoader() {
    }

    public static Typeface load(Context context, int fontRes) {
        // Resources.getFont exists only from API 26, while ResourcesCompat.getFont also works
        // below it.
        return context.getResources().getFont(fontRes);
    }
}
