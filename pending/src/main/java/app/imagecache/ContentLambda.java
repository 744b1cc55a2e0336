package app.imagecache;

import C.w_2;

import Db.x_2;

import O.V_2;
import O.u_2;
import O.v_2;

import Qb.f_2;

import Rb.k_2;
import Rb.l_2;

/**
 * Shared body for two composable lambdas. The arity field picks the branch, but both branches run
 * the same steps and return the same unit value.
 */
public final class ContentLambda extends l_2 implements f_2 {
    public final int arity;

    public ContentLambda(int lambdaArity, int arity) {
        super(lambdaArity);
        this.arity = arity;
    }

    @Override
    public final Object y(Object receiverArg, Object composerArg, Object changedArg) {
        x_2 unit = x_2.a;
        switch (arity) {
            case 0:
                w_2 iconGroup = (w_2) receiverArg;
                u_2 composer = (u_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                k_2.f(iconGroup, "$this$null");
                // When the changed flags masked with 81 equal 16 and composer.x() is true, the
                // body is skipped through composer.P(). Otherwise it runs.
                if ((intValue & 81) != 16 || !composer.x()) {
                    V_2 iconCompose = v_2.a;
                } else {
                    composer.P();
                }
                return unit;
            default:
                w_2 iconGroup2 = (w_2) receiverArg;
                u_2 composer2 = (u_2) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                k_2.f(iconGroup2, "$this$null");
                if ((intValue2 & 81) != 16 || !composer2.x()) {
                    V_2 iconCompose2 = v_2.a;
                } else {
                    composer2.P();
                }
                return unit;
        }
    }

    /**
     * ZERO and ONE differ only in arity. The 3 passed to the superclass matches the three
     * arguments y takes.
     */
    public static final ContentLambda ZERO = new ContentLambda(3, 0);
    public static final ContentLambda ONE = new ContentLambda(3, 1);
}
