package app.velbebex.ui;

import Db.x_2;

import Qb.e_2;

import Rb.k_2;
import Rb.l_2;

import i.f_2;

import app.model.Ride;

import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Failure callback for one proposition's promo check: records false and, when it is the last
 * answer, passes the error code on.
 */
public final class VelbeBexPaymentLambda extends l_2 implements e_2 {
    public final HashMap<Integer, Boolean> $reductions;
    public final Ride $proposition;
    public final VelbeBexActivity this$0;
    public final ArrayList<Ride> $selected;
    public final String $source;
    public final f_2 $dialog;

    public VelbeBexPaymentLambda(HashMap<Integer, Boolean> hashMap, Ride ride, VelbeBexActivity velbeBexActivity, ArrayList<Ride> arrayList, String str, f_2 dialog) {
        super(2);
        this.$reductions = hashMap;
        this.$proposition = ride;
        this.this$0 = velbeBexActivity;
        this.$selected = arrayList;
        this.$source = str;
        this.$dialog = dialog;
    }

    @Override
    public final Object C(Object message, Object code) {
        String str = (String) message;
        int intValue = ((Number) code).intValue();
        k_2.f(str, "<anonymous parameter 0>");
        this.$reductions.put(this.$proposition.id, Boolean.FALSE);
        VelbeBexActivity velbeBexActivity = this.this$0;
        HashMap<Integer, Boolean> hashMap = this.$reductions;
        velbeBexActivity.polylines = hashMap;
        // Only the final answer forwards the error code; earlier failures just mark false.
        if (hashMap.size() == velbeBexActivity.getBookingPropositions().size()) {
            Integer errorCode = Integer.valueOf(intValue);
            HashMap<Integer, Boolean> reductions = this.$reductions;
            ArrayList<Ride> selected = this.$selected;
            this.this$0.handlePromoResult(reductions, selected, this.$source, this.$dialog, errorCode);
        }
        return x_2.a;
    }
}
