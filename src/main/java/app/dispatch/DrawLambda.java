/*
 * Single-argument drawing and semantics callbacks that all capture one color. `kind` chooses what
 * invoke does: draw a circle on a canvas scope, build a cached draw command with a tinted path, or
 * record a handle entry in a semantics scope. Every branch first checks that its receiver is not
 * null.
 */
package app.dispatch;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.support.v4.media.session.ButtonLabelCompose;

import api.DrawCommand;

import kotlin.jvm.internal.Lambda;
import runtime.TypeChecks;

import cache.DrawCacheScope;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import drawing.CanvasScope;

import geometry.Sizes;

import graphics.BlendFilters;
import graphics.CachedPath;
import graphics.ColorConversions;
import graphics.ColorValue;
import graphics.TintFilter;

import input.PointerIcon;

import selection.HandleInfo;
import selection.HandleSemantics;

import semantics.SemanticsScope;

public final class DrawLambda extends Lambda implements Function1 {
    /**
     * 0 and 1 draw a circle in the full color, 2 draws one at alpha 0.1, 3 builds a cached tinted
     * draw, and any other value sets semantics.
     */
    public final int kind;
    /**
     * Packed color value used by every branch.
     */
    public final long color;

    public DrawLambda(long color, int kind) {
        super(1);
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                CanvasScope canvasScope = (CanvasScope) value;
                TypeChecks.checkNotNullParameter(canvasScope, "$this$Canvas");
                CanvasScope.drawCircle(canvasScope, this.color, 0.0f, 0L, 126);
                return Unit.INSTANCE;
            case 1:
                CanvasScope canvasScope2 = (CanvasScope) value;
                TypeChecks.checkNotNullParameter(canvasScope2, "$this$Canvas");
                CanvasScope.drawCircle(canvasScope2, this.color, 0.0f, 0L, 126);
                return Unit.INSTANCE;
            case 2:
                CanvasScope canvasScope3 = (CanvasScope) value;
                TypeChecks.checkNotNullParameter(canvasScope3, "$this$Canvas");
                // Alpha 0.1 gives a faint version of the same color.
                CanvasScope.drawCircle(canvasScope3, ColorValue.withAlpha(this.color, 0.1f), 0.0f, 0L, 126);
                return Unit.INSTANCE;
            case 3:
                // Runs in a draw-with-cache scope, so the path and filter are built when the cache
                // is rebuilt rather than on every draw.
                DrawCacheScope cacheScope = (DrawCacheScope) value;
                TypeChecks.checkNotNullParameter(cacheScope, "$this$drawWithCache");
                // The radius is half the shorter side; a 40 × 30 size gives 30 / 2 = 15.
                float radius = Sizes.minDimension(cacheScope.params.getSize()) / 2.0f;
                CachedPath path = ButtonLabelCompose.createPath(cacheScope, radius);
                int i = Build.VERSION.SDK_INT;
                long tint = this.color;
                ColorFilter filter;
                // blend-mode color filters need API 29
                if (i < 29) {
                    // Below that level, a PorterDuff filter is built from the ARGB int and the
                    // mode that 5 maps to, the same code passed to BlendFilters on newer releases.
                    filter = new PorterDuffColorFilter(ColorConversions.toArgb(tint), ColorConversions.toPorterDuffMode(5));
                } else {
                    filter = BlendFilters.INSTANCE.create(tint, 5);
                }
                // Returns onDraw's result as the lambda's value, unlike the other branches, which
                // return Unit.
                return cacheScope.onDraw(new DrawCommand(radius, path, new TintFilter(filter), 2));
            default:
                SemanticsScope semantics = (SemanticsScope) value;
                TypeChecks.checkNotNullParameter(semantics, "$this$semantics");
                // Stores a HandleInfo carrying the cursor pointer icon and the color under
                // HandleSemantics.KEY.
                semantics.set(HandleSemantics.KEY, new HandleInfo(PointerIcon.Cursor, this.color));
                return Unit.INSTANCE;
        }
    }
}
