// Stand-in for Compose's Modifier.background and dimensionResource (in dp).
package uikit;

import android.content.Context;
import android.content.res.Resources;

import graphics.Shape;
import interop.ViewInterop;
import runtime.Composer;
import ui.UiModifier;

public final class ModifierResources {
    private ModifierResources() {
    }

    public static UiModifier background(UiModifier modifier, long color, Shape shape) {
        return modifier.then(new UiModifier.Element("background", color, shape));
    }

    public static float dimension(int resId, Composer composer) {
        Resources resources = ((Context) composer.consume(ViewInterop.LOCAL_CONTEXT)).getResources();
        // This stub divides by the display metrics' density, unlike Compose's dimensionResource,
        // which divides by LocalDensity's density.
        return resources.getDimension(resId) / resources.getDisplayMetrics().density;
    }
}
