package checkout.flow;

import O.U_2;

/**
 * Modes 0 to 2 behave identically. Other modes compute a Boolean instead of the unit value.
 */
public final class DismissAction extends Rb.l_2 implements Qb.a_2 {

    public final int mode;
    public final U_2 flag;
    public final Qb.a_2 onDismiss;

    public DismissAction(U_2 flag, Qb.a_2 onDismiss, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.onDismiss = onDismiss;
        super(0);
    }

    @Override // Qb.a_2
    public final Object l() {
        switch (this.mode) {
            case 0:
                // The flag is cleared before onDismiss runs, so the callback already sees FALSE.
                this.flag.setValue(Boolean.FALSE);
                this.onDismiss.l();
                return Db.x_2.a;
            case 1:
                this.flag.setValue(Boolean.FALSE);
                this.onDismiss.l();
                return Db.x_2.a;
            case 2:
                this.flag.setValue(Boolean.FALSE);
                this.onDismiss.l();
                return Db.x_2.a;
            default:
                // Short-circuits: onDismiss is called only when the flag is FALSE, and then it
                // must return a Boolean.
                return Boolean.valueOf(((Boolean) this.flag.getValue()).booleanValue() || ((Boolean) this.onDismiss.l()).booleanValue());
        }
    }
}
