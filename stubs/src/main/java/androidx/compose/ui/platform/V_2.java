// Stand-in for Compose UI's composition locals of density (e), layout direction (k) and view
// configuration (p); the defaults come from the device's display.
package androidx.compose.ui.platform;

import android.content.res.Resources;
import android.view.ViewConfiguration;

import androidx.compose.ui.unit.DensityKt;

import runtime.ComposeScope;
import units.Direction;

public final class V_2 {
    public static final ComposeScope e = new ComposeScope(() -> DensityKt.Density(
            Resources.getSystem().getDisplayMetrics().density));
    public static final ComposeScope k = new ComposeScope(() -> Direction.LTR);
    public static final ComposeScope p = new ComposeScope(() -> new D0_2(ViewConfiguration.getLongPressTimeout(),
            ViewConfiguration.getDoubleTapTimeout(), 8 * Resources.getSystem().getDisplayMetrics().density));

    private V_2() {
    }
}
