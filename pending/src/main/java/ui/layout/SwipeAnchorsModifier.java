/*
 * Measures its single child with the incoming constraints unchanged and reports exactly the
 * child's width and height, placing it through a PlacementBlock. Before measuring it may hand a
 * new DensityScale to updateDensity, with the density and height fields serving as the cache of
 * the last values seen. onSizeChanged wraps its long argument in AnimationTimeNanos and hands it
 * to the second callback.
 */
package ui.layout;

import app.api.AnimationCallbacks;

import app.layout.IntrinsicSizer;
import app.layout.LayoutModifier;
import app.layout.LayoutPlaceable;
import app.layout.MeasurableNode;
import app.layout.MeasureResult;
import app.layout.MeasureScope;

import androidx.compose.ui.platform.a0_2;

import placement.PlacementBlock;

import collections.EmptyMaps;

import units.AnimationTimeNanos;
import units.DensityScale;

import functions.ListCallback1;

import jvm.TypeChecks;

public final class SwipeAnchorsModifier
extends a0_2
implements IntrinsicSizer,
LayoutModifier {
    public final ListCallback1 updateDensity;
    public final ListCallback1 onSizeChanged;
    public float density;
    /**
     * Holds the font scale from the last measure, compared and updated together with density.
     */
    public float height;

    public SwipeAnchorsModifier(DensityListener densityListener, AnimationCallbacks animationCallbacks) {
        this.updateDensity = densityListener;
        this.onSizeChanged = animationCallbacks;
        // Starting at -1 makes the first measure fire updateDensity unless the scope reports
        // exactly -1 for both values.
        this.density = -1.0f;
        this.height = -1.0f;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, MeasurableNode measurable, long l) {
        TypeChecks.checkNotNullParameter(measureScope, "$this$measure");
        // notify only when density or font scale changed since the last measure
        if (measureScope.getDensity() != this.density || measureScope.getFontScale() != this.height) {
            DensityScale densityScale = new DensityScale(measureScope.getDensity(), measureScope.getFontScale());
            ListCallback1 listCallback1 = this.updateDensity;
            listCallback1.invoke(densityScale);
            // The cache is written only after invoke returns, so if it throws, the next measure
            // calls it again.
            this.density = measureScope.getDensity();
            this.height = measureScope.getFontScale();
        }
        LayoutPlaceable placeable = measurable.measure(l);
        int width = placeable.width;
        int n = placeable.height;
        PlacementBlock placementBlock = new PlacementBlock(placeable, 8);
        return measureScope.layout(width, n, EmptyMaps.EMPTY, placementBlock);
    }

    @Override
    public final void onSizeChanged(long l) {
        AnimationTimeNanos animationTimeNanos = new AnimationTimeNanos(l);
        this.onSizeChanged.invoke(animationTimeNanos);
    }

    @Override
    public final String toString() {
        return "SwipeAnchorsModifierImpl(updateDensity=" + this.updateDensity + ", onSizeChanged=" + this.onSizeChanged + ")";
    }
}
