// Stand-in for Compose UI's composition locals of density (e), focus manager (f), font family
// resolver (h), layout direction (k) and view configuration (p); the defaults come from the
// device's display.
package androidx.compose.ui.platform;

import android.content.res.Resources;
import android.view.ViewConfiguration;

import androidx.compose.ui.unit.DensityKt;

import runtime.ComposeScope;
import units.Direction;

public final class V_2 {
    /**
     * Compose fails on reading any of these locals when none is provided; here each falls back to
     * a default.
     */
    public static final ComposeScope e = new ComposeScope(() -> DensityKt.Density(
            Resources.getSystem().getDisplayMetrics().density));
    public static final ComposeScope k = new ComposeScope(() -> Direction.LTR);
    public static final ComposeScope p = new ComposeScope(() -> new D0_2(ViewConfiguration.getLongPressTimeout(),
            ViewConfiguration.getDoubleTapTimeout(), 8 * Resources.getSystem().getDisplayMetrics().density));

    // Added for app.shared.helpers.DialogUtils: LocalFocusManager (f), none unless the host provides
    // one, and LocalFontFamilyResolver (h), which resolves a family to its platform typeface.
    public static final ComposeScope f = new ComposeScope(() -> null);
    public static final ComposeScope h = new ComposeScope(() -> (app.ui.font.TypefaceResolver) (family, weight, style,
            synthesis) -> new androidx.compose.runtime.State<Object>() {
                @Override
                public Object getValue() {
                    // Family and synthesis are ignored: any family gives the default typeface.
                    return android.graphics.Typeface.create(android.graphics.Typeface.DEFAULT, weight.weight,
                            style == 1);
                }
            });

    private V_2() {
    }
}
