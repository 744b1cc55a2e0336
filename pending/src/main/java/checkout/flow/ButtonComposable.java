package checkout.flow;

import J.a0_2;

import O.V_2;

import app.ticker.g0_2;

/**
 * Mode 0 calls qc.f_2.b with the enabled flag inverted. Other modes call a0_2.v with it unchanged.
 */
public final class ButtonComposable extends Rb.l_2 implements Qb.e_2 {
    public final int mode;
    public final int changedFlags;
    public final g0_2 controller;
    public final int index;
    public final boolean isEnabled;

    public ButtonComposable(boolean isEnabled, g0_2 controller, int index, int changedFlags, int mode) {
        this.mode = mode;
        this.isEnabled = isEnabled;
        this.controller = controller;
        this.index = index;
        this.changedFlags = changedFlags;
        super(2);
    }

    @Override // Qb.e_2
    public final Object C(Object obj, Object obj2) {
        Db.x_2 unit = Db.x_2.a;
        boolean enabled = this.isEnabled;
        int changedFlags = this.changedFlags;
        switch (this.mode) {
            case 0:
                O.u_2 composer = (O.u_2) obj;
                // Work is skipped only when (arg & 11) == 2 and composer.x() is true.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                } else {
                    V_2 empty = O.v_2.a;
                    int index = this.index;
                    // Bits 4 to 6 are kept, 0x40 is added, and bits 7 to 9 move to 10 to 12. For
                    // example, 0x90 becomes 0x450.
                    qc.f_2.b(!enabled, this.controller, false, index, composer, changedFlags & 0x70 | 0x40 | changedFlags << 3 & 0x1c00, 4);
                }
                return unit;
            default:
                O.u_2 fieldComposer = (O.u_2) obj;
                ((Number) obj2).intValue();
                a0_2.v(enabled, this.controller, this.index, fieldComposer, O.v_2.P(changedFlags | 1));
                return unit;
        }
    }
}
