/*
 * Failure callback for one proposition's promo request. It records false for the proposition's id
 * in the shared map and stores that map on the activity as propositionSelection. Once the map has
 * an entry for every booking proposition, it calls handlePromoResult with the failure code. The
 * message must not be null but is otherwise unused.
 */
package app.velbebex.ui;

import kotlin.Unit;

import Qb.e_2;

import runtime.TypeChecks;
import kotlin.jvm.internal.Lambda;

import app.alerts.PopupDialog;

import app.model.Ride;

import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class VelbeBexPaymentLambda extends Lambda<Object> implements e_2 {
    public final HashMap<Integer, Boolean> $reductions;
    public final Ride $proposition;
    public final VelbeBexActivity this$0;
    public final ArrayList<Ride> $selected;
    public final String $source;
    public final PopupDialog $dialog;

    public VelbeBexPaymentLambda(HashMap<Integer, Boolean> hashMap, Ride ride, VelbeBexActivity velbeBexActivity, ArrayList<Ride> arrayList, String str, PopupDialog dialog) {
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
        TypeChecks.f(str, "<anonymous parameter 0>");
        this.$reductions.put(this.$proposition.id, Boolean.FALSE);
        VelbeBexActivity velbeBexActivity = this.this$0;
        HashMap<Integer, Boolean> hashMap = this.$reductions;
        velbeBexActivity.propositionSelection = hashMap;
        // Completion is measured against the activity's current proposition count. With 3
        // propositions, the third answer triggers the result whether it succeeds or fails, and
        // this path always passes a non-null code.
        if (hashMap.size() == velbeBexActivity.getBookingPropositions().size()) {
            Integer errorCode = Integer.valueOf(intValue);
            HashMap<Integer, Boolean> reductions = this.$reductions;
            ArrayList<Ride> selected = this.$selected;
            this.this$0.handlePromoResult(reductions, selected, this.$source, this.$dialog, errorCode);
        }
        return Unit.INSTANCE;
    }
}
