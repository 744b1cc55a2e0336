package checkout.flow;

import O.U_2;

/**
 * Mode 0 sets the target U_2 to TRUE and mode 1 invokes the target, both only when isInverted is
 * false. Mode 2 always forwards isInverted to e.e_2.f.
 */
public final class FlagSetter extends Rb.l_2 implements Qb.a_2 {
    public final int mode;
    public final boolean isInverted;
    public final Object target;

    public FlagSetter(int mode, Object target, boolean isInverted) {
        this.mode = mode;
        this.isInverted = isInverted;
        this.target = target;
        super(0);
    }

    @Override
    public final Object l() {
        switch (this.mode) {
            case 0:
                if (!this.isInverted) {
                    ((U_2) target).setValue(Boolean.TRUE);
                }
                return Db.x_2.a;
            case 1:
                if (!this.isInverted) {
                    ((Qb.a_2) target).l();
                }
                return Db.x_2.a;
            default:
                ((e.e_2) target).f(this.isInverted);
                return Db.x_2.a;
        }
    }

    /**
     * This constructor always selects mode 2.
     */
    public FlagSetter(e.e_2 handler, boolean isInverted) {
        this.mode = 2;
        this.target = handler;
        this.isInverted = isInverted;
        super(0);
    }
}
