// Stand-in for androidx.core's EditorInfoCompat API 30 helper.
package compat;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoApi30 {
    private EditorInfoApi30() {
    }

    public static void setSurroundingText(EditorInfo info, CharSequence text) {
        info.setInitialSurroundingText(text);
    }
}
