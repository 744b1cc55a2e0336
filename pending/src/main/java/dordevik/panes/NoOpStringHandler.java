package dordevik.panes;

import Db.x_2;

public final class NoOpStringHandler extends Rb.l_2 implements Qb.c_2 {
    public static final NoOpStringHandler instance = new NoOpStringHandler(1);

    public NoOpStringHandler(int i) {
        super(i);
    }

    @Override
    public final Object H(Object obj) {
        String it = (String) obj;
        Rb.k_2.f(it, "it");
        return x_2.a;
    }
}
