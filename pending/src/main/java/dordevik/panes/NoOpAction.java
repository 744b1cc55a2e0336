package dordevik.panes;

import Db.x_2;

/**
 * Action whose l() does nothing but return x_2.a. Use the shared instance.
 */
public final class NoOpAction extends Rb.l_2 implements Qb.a_2 {
    public static final NoOpAction instance = new NoOpAction(0);

    public NoOpAction(int i) {
        super(i);
    }

    @Override
    public final Object l() {
        return x_2.a;
    }
}
