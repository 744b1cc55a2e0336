/*
 * One-argument function whose kind is set by the second constructor argument, classId. Kind 0 is a
 * predicate that returns true for a Discount whose id equals $id. The other kind passes "OTP-"
 * followed by $id to q_2.d on the semantics receiver and returns Unit. For example, id 42 gives
 * "OTP-42".
 */
package app.velbebex.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.Discount;

import semantics.SemanticsScope;

import x0.q_2;

public final class OtpSemanticsLambda extends Lambda implements Function1 {
    public final int $r8$classId;
    public final int $id;

    public OtpSemanticsLambda(int id, int classId) {
        super(1);
        this.$r8$classId = classId;
        this.$id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        int classId = this.$r8$classId;
        int id = this.$id;
        switch (classId) {
            case 0:
                Discount discount = (Discount) obj;
                Intrinsics.checkNotNullParameter(discount, "it");
                if (discount.getId() == id) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                SemanticsScope receiver = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                q_2.d(receiver, "OTP-" + id);
                return Unit.INSTANCE;
        }
    }
}
