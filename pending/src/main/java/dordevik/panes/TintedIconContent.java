package dordevik.panes;

import Db.x_2;

import O.u_2;
import O.v_2;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import e0.z_2;

import app.layout.G_2;

/**
 * Two-argument composable with three shapes chosen by variant. content and modifier change types
 * between them.
 */
public final class TintedIconContent extends Rb.l_2 implements Qb.e_2 {
    public final long color;
    public final Object content;
    public final int changedFlags;
    public final Object modifier;
    public final int variant;

    /**
     * Always variant 1: modifier is a Z.l_2 and content is a Qb.e_2.
     */
    public TintedIconContent(long color, Z.l_2 modifier, Qb.e_2 content, int changedFlags) {
        super(2);
        this.variant = 1;
        this.color = color;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * The caller picks variant. Variant 0 expects content as a String and modifier as a Z.l_2. Any
     * value other than 0 or 1 expects content as a K.h_2 and modifier as a Qb.e_2.
     */
    public TintedIconContent(long color, Object content, Object modifier, int changedFlags, int variant) {
        super(2);
        this.variant = variant;
        this.color = color;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object C(Object state, Object changedFlags) {
        x_2 unit = x_2.a;
        switch (this.variant) {
            case 0:
                u_2 composer = (u_2) state;
                // 11 covers bits 0, 1 and 3. The draw is skipped only when bit 1 alone of those is
                // set and x() returns true.
                if ((((Number) changedFlags).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                } else {
                    i0.d_2 icon = I5.f_2.G();
                    G_2 scale = r0.j.c;
                    // Platform blend-mode filter from API 29, PorterDuff filter before that.
                    ColorFilter colorFilter = Build.VERSION.SDK_INT >= 29 ? e0.j.a.a(this.color, 5) : new PorterDuffColorFilter(z_2.x(this.color), z_2.z(5));
                    e0.q_2 tint = new e0.q_2(colorFilter);
                    // Keeps bits 4 to 6 of changedFlags (mask 112) and adds 24576 (bits 13 and
                    // 14). For example, changedFlags 0x30 gives 0x6030.
                    int i = this.changedFlags & 112 | 24576;
                    // This V() call is closed by q(false) after the draw, in the same branch.
                    composer.V(1595907091);
                    Z.d_2 verticalAlignment = Z.a_2.p;
                    // i & 112 equals changedFlags & 112, so the last flag argument is those bits
                    // plus 24584, which is 24576 plus bit 3.
                    r0.e_2.a(a.a_2.N(icon, composer), (String) this.content, (Z.l_2) this.modifier, verticalAlignment, scale, 1.0f, tint, composer, i & 112 | 24584, 0);
                    composer.q(false);
                }
                return unit;
            case 1:
                u_2 composer2 = (u_2) state;
                ((Number) changedFlags).intValue();
                int i2 = this.changedFlags | 1;
                Z.l_2 modifier = (Z.l_2) this.modifier;
                Qb.e_2 body = (Qb.e_2) this.content;
                J.b_2.a(this.color, modifier, body, composer2, v_2.P(i2));
                return unit;
            default:
                u_2 composer3 = (u_2) state;
                ((Number) changedFlags).intValue();
                int i3 = this.changedFlags | 1;
                K.h_2 holder = (K.h_2) this.content;
                // Here modifier, not content, holds the Qb.e_2 body.
                Qb.e_2 inner = (Qb.e_2) this.modifier;
                android.support.v4.media.session.b_2.g(this.color, holder, inner, composer3, v_2.P(i3));
                return unit;
        }
    }
}
