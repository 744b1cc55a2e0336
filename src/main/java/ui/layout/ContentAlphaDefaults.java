/*
 * Holds a 16.0f float constant and computes a disabled content color: the on-surface color of the
 * current ContactCreator at 0.32 alpha.
 */
package ui.layout;

import runtime.Composer;

import graphics.ColorUtils;

public abstract class ContentAlphaDefaults {
    public static final float iconSize = 16.0f;

    public static final long disabledContentAlpha(Composer composer) {
        composer.startReplaceableGroup(-112572414);
        long value = ColorUtils.withAlpha(((ContactCreator)composer.consume(BusProfile.local)).getOnSurfaceColor(), 0.32f);
        composer.endReplaceableGroup();
        return value;
    }
}
