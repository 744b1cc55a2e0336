package app.imagecache;

import Db.x_2;

import O.u_2;
import O.v_2;

import Qb.e_2;
import Qb.f_2;

import Rb.l_2;

import Zb.m_2;

import app.layout.G_2;

/**
 * Holds every argument for one m_2.k call and replays them with the supplied composer whenever C
 * is invoked.
 */
public final class ImageContentLambda extends l_2 implements e_2 {
    public final String key;
    public final PowerSaveUtil fetcher;
    public final String cacheKey;
    public final Z.l_2 cache;
    public final G_2 scale;
    public final e0.q_2 transform;
    public final h0.b_2 logger;
    public final f_2 placeholder;
    public final f_2 fallback;
    public final int widthPx;
    public final int heightPx;

    public ImageContentLambda(
            String key,
            PowerSaveUtil fetcher,
            String cacheKey,
            Z.l_2 cache,
            G_2 scale,
            e0.q_2 transform,
            h0.b_2 logger,
            f_2 placeholder,
            f_2 fallback,
            int widthPx,
            int heightPx) {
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
    public final Object C(Object composerObj, Object changedObj) {
        u_2 composer = (u_2) composerObj;
        ((Number) changedObj).intValue();
        // The widthPx field feeds the changed flags and heightPx the final int argument. The "| 1"
        // sets the low bit before v_2.P, so 0 becomes 1 and 4 becomes 5.
        int changed = v_2.P(this.widthPx | 1);
        int height = this.heightPx;
        m_2.k(this.key, this.fetcher, this.cacheKey, this.cache, this.scale, this.transform,
                this.logger, this.placeholder, this.fallback, composer, changed, height);
        return x_2.a;
    }
}
