package dordevik.panes;

import Db.x_2;

import J.a0_2;

import L.n2_2;

import O.V_2;
import O.u_2;
import O.v_2;

import app.billing.A1_2;
import app.billing.Y2_2;
import app.billing.Z1_2;

import z0.B_2;

/**
 * Two-argument composable that renders text through one of eleven targets chosen by variant.
 * Values above 9, or negative ones, use the default branch.
 */
public final class StringContentWrapper extends Rb.l_2 implements Qb.e_2 {
    // Selects which text composable C() renders.
    public final int variant;
    public final String text;
    public final int changedFlags;

    public StringContentWrapper(String text, int changedFlags, int variant) {
        super(2);
        this.variant = variant;
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object C(Object state, Object changedFlags) {
        String scaffoldTitle = this.text;
        x_2 unit = x_2.a;
        switch (this.variant) {
            case 0:
                u_2 composer = (u_2) state;
                ((Number) changedFlags).intValue();
                // Bit 0 is set before v_2.P, so 6 becomes 7. Every branch that calls v_2.P does
                // the same.
                int i = this.changedFlags | 1;
                a.a_2.o(scaffoldTitle, composer, v_2.P(i));
                return unit;
            case 1:
                u_2 composer2 = (u_2) state;
                ((Number) changedFlags).intValue();
                int i2 = this.changedFlags | 1;
                Ic.l_2.g(scaffoldTitle, composer2, v_2.P(i2));
                return unit;
            case 2:
                u_2 composer3 = (u_2) state;
                // 11 covers bits 0, 1 and 3. When only bit 1 of them is set and x() returns true,
                // P() runs instead of the text.
                if ((((Number) changedFlags).intValue() & 11) == 2 && composer3.x()) {
                    composer3.P();
                } else {
                    // Each V() around a k() lookup is closed by q(false) straight after, before
                    // the looked-up value is used.
                    composer3.V(1649734758);
                    c7.d_2 theme = (c7.d_2) composer3.k(c7.g.d);
                    composer3.q(false);
                    B_2 typography = theme.f;
                    composer3.V(-2124194779);
                    c7.b_2 extraColors = (c7.b_2) composer3.k(c7.g.e);
                    composer3.q(false);
                    long color = extraColors.i;
                    // (changedFlags >> 9) & 14 moves bits 10 to 12 down to bits 1 to 3. For
                    // example, 0x400 gives 2.
                    n2_2.b(this.text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography, composer3, (this.changedFlags >> 9) & 14, 0, 65530);
                }
                return unit;
            case 3:
                u_2 composer4 = (u_2) state;
                ((Number) changedFlags).intValue();
                int i3 = this.changedFlags | 1;
                com.stripe.android.financialconnections.features.networkinglinksignup.c_2.g(scaffoldTitle, composer4, v_2.P(i3));
                return unit;
            case 4:
                u_2 composer5 = (u_2) state;
                ((Number) changedFlags).intValue();
                int i4 = this.changedFlags | 1;
                m0.c_2.e(scaffoldTitle, composer5, v_2.P(i4));
                return unit;
            case 5:
                u_2 composer6 = (u_2) state;
                ((Number) changedFlags).intValue();
                int i5 = this.changedFlags | 1;
                m0.c_2.f(scaffoldTitle, composer6, v_2.P(i5));
                return unit;
            case 6:
                u_2 composer7 = (u_2) state;
                ((Number) changedFlags).intValue();
                int i6 = this.changedFlags | 1;
                a0_2.i(scaffoldTitle, composer7, v_2.P(i6));
                return unit;
            case 7:
                u_2 composer8 = (u_2) state;
                ((Number) changedFlags).intValue();
                int i7 = this.changedFlags | 1;
                a0_2.k(scaffoldTitle, composer8, v_2.P(i7));
                return unit;
            case 8:
                u_2 composer9 = (u_2) state;
                if ((((Number) changedFlags).intValue() & 11) == 2 && composer9.x()) {
                    composer9.P();
                } else {
                    V_2 composeScope = v_2.a;
                    // Bits 4 to 6 of changedFlags become bits 1 to 3. For example, 48 gives 6.
                    A1_2.b(scaffoldTitle, null, composer9, (this.changedFlags >> 3) & 14, 2);
                }
                return unit;
            case 9:
                u_2 composer10 = (u_2) state;
                if ((((Number) changedFlags).intValue() & 11) == 2 && composer10.x()) {
                    composer10.P();
                } else {
                    V_2 composeScope2 = v_2.a;
                    // Bits 7 to 9 of changedFlags become bits 1 to 3. For example, 384 gives 6.
                    Y2_2.a(scaffoldTitle, null, composer10, (this.changedFlags >> 6) & 14, 2);
                }
                return unit;
            default:
                u_2 composer11 = (u_2) state;
                ((Number) changedFlags).intValue();
                int i8 = this.changedFlags | 1;
                Z1_2.h(scaffoldTitle, composer11, v_2.P(i8));
                return unit;
        }
    }
}
