/*
 * Dispatches a two-argument call to one of eight branches, chosen by the stored mode, and each
 * branch calls a different function with the stored target and content cast to the types it
 * expects. Every branch casts the first argument to the composer type O.u_2, reads the second as a
 * Number, and returns the shared Db.x_2.a value. The fields are final, so one instance always
 * re-invokes the same function with the same inputs.
 */
package checkout.flow;

import L.p1_2;
import L.q1_2;

import androidx.compose.ui.platform.AndroidComposeView;

import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity;

import app.billing.S2_2;

/**
 * Re-invokes a composable with the captured target, content and flags. The mode picks which one.
 */
public final class ComposableInvoker extends Rb.l_2 implements Qb.e_2 {
    /**
     * Branch selector where 0 to 6 pick a case, and any other value, such as 9 or -1, falls to the
     * default branch that calls S2_2.b.
     */
    public final int mode;
    /**
     * Flag bits forwarded to the invoked function; the branches set bit 0 before passing them on,
     * except mode 6, which shifts them instead.
     */
    public final int changedFlags;
    public final Object content;
    public final Object target;

    /**
     * Stores the arguments unchanged and does not check mode, so an out-of-range value only shows
     * up as the default branch at call time.
     */
    public ComposableInvoker(Object target, Object content, int changedFlags, int mode) {
        super(2);
        this.mode = mode;
        this.target = target;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // Qb.e_2
    public final Object C(Object obj, Object obj2) {
        // The single value every branch returns, so the result carries nothing from the invoked
        // function.
        Db.x_2 unit = Db.x_2.a;
        Object content = this.content;
        Object target = this.target;
        int flags = this.changedFlags;
        switch (this.mode) {
            case 0:
                O.u_2 composer = (O.u_2) obj;
                ((Number) obj2).intValue();
                // The lowest flag bit is set before passing the flags on. For example, flags 6
                // become 7.
                Ic.l_2.q((CheckoutState) target, (CheckoutScope) content, composer, O.v_2.P(flags | 1));
                return unit;
            case 1:
                O.u_2 navComposer = (O.u_2) obj;
                ((Number) obj2).intValue();
                Rb.k_2.f(navComposer, "nc");
                ((V.a_2) target).a(content, navComposer, flags | 1);
                return unit;
            case 2:
                O.u_2 themeComposer = (O.u_2) obj;
                ((Number) obj2).intValue();
                ((V6.u_2) target).a((H1.j) content, themeComposer, O.v_2.P(flags | 1));
                return unit;
            case 3:
                O.u_2 layoutComposer = (O.u_2) obj;
                ((Number) obj2).intValue();
                I5.f_2.f((Qb.e_2) target, (Qb.f_2) content, layoutComposer, O.v_2.P(flags | 1));
                return unit;
            case 4:
                O.u_2 viewComposer = (O.u_2) obj;
                ((Number) obj2).intValue();
                androidx.compose.ui.platform.F_2.a((AndroidComposeView) target, (Qb.e_2) content, viewComposer, O.v_2.P(flags | 1));
                return unit;
            case 5:
                O.u_2 activityComposer = (O.u_2) obj;
                ((Number) obj2).intValue();
                int activityFlags = O.v_2.P(flags | 1);
                Yb.f_2[] properties = FinancialConnectionsSheetNativeActivity.Q;
                ((FinancialConnectionsSheetNativeActivity) target).Q0((H1.C_2) content, activityComposer, activityFlags);
                return unit;
            case 6:
                O.u_2 providerComposer = (O.u_2) obj;
                // Work is skipped only when (arg & 11) == 2 and composer.x() is true. For example,
                // 2 and 6 skip, while 3 does not.
                if ((((Number) obj2).intValue() & 11) == 2 && providerComposer.x()) {
                    // In the skip case only P() is called on the composer, and the content is not
                    // invoked.
                    providerComposer.P();
                } else {
                    // Bits 4 to 6 of the flags move to bits 10 to 12, then 48 is OR-ed in. For
                    // example, 0x30 becomes 0xC30.
                    Zb.m_2.h(((n7.b_2) target).q, n7.f_2.a, (p1_2) providerComposer.k(q1_2.a), (Qb.e_2) content, providerComposer, (flags << 6) & 7168 | 48, 0);
                }
                return unit;
            default:
                // Reached for any mode outside 0 to 6; target must be a Z.l_2 and content a
                // Qb.c_2, or the casts throw ClassCastException.
                O.u_2 sheetComposer = (O.u_2) obj;
                ((Number) obj2).intValue();
                S2_2.b((Z.l_2) target, (Qb.c_2) content, sheetComposer, O.v_2.P(flags | 1));
                return unit;
        }
    }
}
