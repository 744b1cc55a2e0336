// Stand-in for Compose's ColorFilter: wraps the Android filter it draws with.
package graphics;

import android.graphics.ColorFilter;

public class TintFilter {
    public final ColorFilter nativeFilter;

    public TintFilter(ColorFilter nativeFilter) {
        this.nativeFilter = nativeFilter;
    }
}
