/*
 * The eleven final fields are set once in the constructor, so every invoke hands m_2.k the same
 * values and only the Composer varies. invoke discards the flags it receives, derives the flags it
 * passes on from the int fields, and always returns Unit.
 */
package app.imagecache;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import Zb.m_2;

import app.layout.G_2;

import graphics.TintFilter;

import modifiers.Modifier;

import painting.PainterRef;

import runtime.ComposeIcons;
import runtime.Composer;

/**
 * Holds every argument for one m_2.k call and replays them with the supplied composer whenever it
 * is invoked.
 */
public final class ImageContentLambda extends Lambda implements Function2 {
    public final String key;
    public final PowerSaveUtil fetcher;
    public final String cacheKey;
    public final Modifier cache;
    public final G_2 scale;
    public final TintFilter transform;
    public final PainterRef logger;
    public final Function3 placeholder;
    public final Function3 fallback;
    /**
     * Neither int is used as a pixel size in this class; invoke replays both as the trailing
     * arguments.
     */
    public final int widthPx;
    public final int heightPx;

    public ImageContentLambda(
            String key,
            PowerSaveUtil fetcher,
            String cacheKey,
            Modifier cache,
            G_2 scale,
            TintFilter transform,
            PainterRef logger,
            Function3 placeholder,
            Function3 fallback,
            int widthPx,
            int heightPx) {
        // 2 is the function arity, matching invoke's Composer and changed-flags parameters.
        super(2);
        this.key = key;
        this.fetcher = fetcher;
        this.cacheKey = cacheKey;
        this.cache = cache;
        this.scale = scale;
        this.transform = transform;
        this.logger = logger;
        this.placeholder = placeholder;
        this.fallback = fallback;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // The widthPx field feeds the changed flags and heightPx the final int argument. The "| 1"
        // sets the low bit before updateChangedFlags, so 0 becomes 1 and 4 becomes 5.
        int changed = ComposeIcons.updateChangedFlags(this.widthPx | 1);
        int height = this.heightPx;
        // Arguments follow the field declaration order, then come composer, changed and height.
        // placeholder and fallback are both Function3, so swapping them would still compile but
        // would pass mismatched values.
        m_2.k(this.key, this.fetcher, this.cacheKey, this.cache, this.scale, this.transform,
                this.logger, this.placeholder, this.fallback, composer, changed, height);
        return Unit.INSTANCE;
    }
}
