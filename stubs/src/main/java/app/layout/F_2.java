// Stand-in for Compose's MeasureScope (minified name): the layout direction a measurement runs in,
// and the density (getDensity) and font scale (m) it measures with, the display's unless a scope
// says otherwise. It is a Density (r0.F's roundToPx, K, measures with it).
package app.layout;

import android.content.res.Resources;

import units.Direction;

public interface F_2 extends androidx.compose.ui.unit.Density {
    Direction getLayoutDirection();

    default float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    default float m() {
        return Resources.getSystem().getConfiguration().fontScale;
    }
}
