/*
 * A one-argument Kotlin lambda object: invoke receives the canvas scope, draws the cached image
 * through the tint filter, and returns Unit. Radius and kind are held as public fields set at
 * construction, next to image and filter.
 */
package api;

import drawing.CanvasScope;
import graphics.CachedPath;
import graphics.TintFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The drawing block of a cached selection handle: draws the handle image through its tint filter.
 * The kind only tells the handles apart.
 */
public final class DrawCommand extends Lambda implements Function1 {
    public final float radius;
    public final CachedPath image;
    public final TintFilter filter;
    public final int kind;

    public DrawCommand(float radius, CachedPath image, TintFilter filter, int kind) {
        // super(1) declares the lambda's arity as one parameter, which matches Function1.
        super(1);
        this.radius = radius;
        this.image = image;
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ((CanvasScope) value).drawImage(image, filter);
        return Unit.INSTANCE;
    }
}
