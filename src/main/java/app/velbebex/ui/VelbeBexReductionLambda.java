/*
 * Success callback for one proposition's promo request. It stores the reported count in
 * $progress.l and treats a count larger than the current size of $selected as the proposition
 * being accepted, so it adds the proposition to that list. When every booking proposition has an
 * entry in the shared map, it saves the map on the activity as propositionSelection and calls
 * handlePromoResult with a null error code.
 */
package app.velbebex.ui;

import kotlin.Unit;

import Qb.f_2;

import runtime.TypeChecks;
import kotlin.jvm.internal.Lambda;
import Rb.t_2;

import app.model.Ride;

import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class VelbeBexReductionLambda extends Lambda<Object> implements f_2 {
    public final t_2 $progress;
    public final ArrayList<Ride> $selected;
    public final HashMap<Integer, Boolean> $reductions;
    public final Ride $proposition;
    public final VelbeBexActivity this$0;
    public final String $source;
    public final app.alerts.PopupDialog $dialog;

    public VelbeBexReductionLambda(t_2 progress, ArrayList<Ride> arrayList, HashMap<Integer, Boolean> hashMap, Ride ride, VelbeBexActivity velbeBexActivity, String str, app.alerts.PopupDialog dialog) {
        super(3);
        this.$progress = progress;
        this.$selected = arrayList;
        this.$reductions = hashMap;
        this.$proposition = ride;
        this.this$0 = velbeBexActivity;
        this.$source = str;
        this.$dialog = dialog;
    }

    @Override
    public final Object y(Object value, Object count, Object label) {
        ((Number) value).floatValue();
        int intValue = ((Number) count).intValue();
        TypeChecks.f((String) label, "<anonymous parameter 2>");
        this.$progress.l = intValue;
        // With 2 rides already in $selected, a count of 3 adds this proposition and marks it true;
        // a count of 2 marks it false and leaves the list unchanged.
        if (intValue > this.$selected.size()) {
            this.$reductions.put(this.$proposition.id, Boolean.TRUE);
            this.$selected.add(this.$proposition);
        } else {
            this.$reductions.put(this.$proposition.id, Boolean.FALSE);
        }
        // Once every proposition has answered, hand the collected results to the activity.
        if (this.$reductions.size() == this.this$0.getBookingPropositions().size()) {
            VelbeBexActivity velbeBexActivity = this.this$0;
            HashMap<Integer, Boolean> hashMap = this.$reductions;
            velbeBexActivity.propositionSelection = hashMap;
            velbeBexActivity.handlePromoResult(hashMap, this.$selected, this.$source, this.$dialog, null);
        }
        return Unit.INSTANCE;
    }
}
