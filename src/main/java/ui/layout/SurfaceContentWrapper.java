/*
 * A two-argument lambda that captures every argument of an EnumLookup.SurfaceContent call and
 * repeats that call with the Composer it receives. Each captured field is passed back in its
 * original position, followed by the composer and the two masks.
 */
package ui.layout;

import runtime.ComposeIcons;
import runtime.Composer;
import app.places.flow.Session;

import kotlin.Unit;

import surfaces.EnumLookup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import modifiers.Modifier;

import graphics.Shape;

import foundation.BorderStroke;

public final class SurfaceContentWrapper extends Lambda
implements Function2 {
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final Shape $shape;
    public final long $backgroundColor;
    public final long $contentColor;
    public final BorderStroke $border;
    public final float $elevation;
    public final Session $interactionSource;
    public final Function2 $content;
    /**
     * Mask from the original call; invoke sets its lowest bit and runs it through
     * ComposeIcons.updateChangedFlags before reusing it.
     */
    public final int $$changed;
    /**
     * Passed unchanged to SurfaceContent on every invocation.
     */
    public final int $$default;

    public SurfaceContentWrapper(Function0 action, Modifier modifier, boolean bl, Shape shape, long l, long l2, BorderStroke borderStroke, float f, Session session, Function2 errorCallback, int n, int n2) {
        super(2);
        this.$onClick = action;
        this.$modifier = modifier;
        this.$enabled = bl;
        this.$shape = shape;
        this.$backgroundColor = l;
        this.$contentColor = l2;
        this.$border = borderStroke;
        this.$elevation = f;
        this.$interactionSource = session;
        this.$content = errorCallback;
        this.$$changed = n;
        this.$$default = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // For example, a captured mask of 6 becomes 7 before updateChangedFlags.
        int n = ComposeIcons.updateChangedFlags(this.$$changed | 1);
        Session session = this.$interactionSource;
        Function2 errorCallback = this.$content;
        EnumLookup.SurfaceContent(this.$onClick, this.$modifier, this.$enabled, this.$shape, this.$backgroundColor, this.$contentColor, this.$border, this.$elevation, session, errorCallback, composer, n, this.$$default);
        return Unit.INSTANCE;
    }
}
