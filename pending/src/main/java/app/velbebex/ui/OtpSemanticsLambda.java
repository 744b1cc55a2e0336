package app.velbebex.ui;

import Db.x_2;

import Qb.c_2;

import Rb.k_2;
import Rb.l_2;

import app.model.Discount;

import x0.h_2;
import x0.q_2;

/**
 * Class id 0 matches a Discount by id; any other id attaches the "OTP-<id>" semantics tag, e.g. id
 * 3 gives "OTP-3".
 */
public final class OtpSemanticsLambda extends l_2 implements c_2 {
    public final int $r8$classId;
    public final int $id;

    public OtpSemanticsLambda(int id, int classId) {
        super(1);
        this.$r8$classId = classId;
        this.$id = id;
    }

    @Override
    public final Object H(Object obj) {
        int classId = this.$r8$classId;
        int id = this.$id;
        switch (classId) {
            case 0:
                Discount discount = (Discount) obj;
                k_2.f(discount, "it");
                if (discount.id == id) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                h_2 receiver = (h_2) obj;
                k_2.f(receiver, "$this$semantics");
                q_2.d(receiver, "OTP-" + id);
                return x_2.a;
        }
    }
}
