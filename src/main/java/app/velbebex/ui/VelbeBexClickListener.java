/*
 * Click handler for the checkout activity whose action value selects the behaviour: 0 starts a
 * payment, and any other value opens the discount sheet. The discount path logs a click labelled
 * by whether any booking item is selected. It then builds the offered discounts that match a
 * booked profile and shows a VelbeBexDiscountDialog over the checkout root. The payment path
 * gathers rides by booking id, the selected items and the summed price. It passes them to the
 * selected payment mode with a SharedCallback for success and a VelbeBexErrorHandler for failure,
 * and both callbacks hold the loading dialog.
 */
package app.velbebex.ui;

import Eb.B_2;
import Eb.p_2;

import Rb.k_2;
import kotlin.jvm.internal.Ref;

import Tb.a_2;

import app.tracking.AnalyticsAction;

import callbacks.SharedCallback;

import app.alerts.PopupDialog;

import app.ui.binding.CheckoutBinding;

import app.di3.ServiceLocator;

import dialogs.DialogUtils;

import app.engagement.AnalyticsTracker;

import extensions.ValuesKt;

import app.model.BookingInfo;
import app.model.Discount;
import app.model.PassengerDiscount;
import app.model.Ride;

import app.payment.modes.PaymentMode;

import app.velbebex.discount.VelbeBexDiscountDialog;

import discounts.DiscountUtils;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class VelbeBexClickListener implements View.OnClickListener {
    public final int action;
    public final VelbeBexActivity activity;

    public VelbeBexClickListener(VelbeBexActivity velbeBexActivity, int action) {
        this.action = action;
        this.activity = velbeBexActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        final VelbeBexActivity velbeBexActivity = this.activity;
        switch (action) {
            case 0:
                onClick$lambda$16(view);
                return;
            default:
                int stable = VelbeBexActivity.$stable;
                k_2.f(velbeBexActivity, "this$0");
                // A non-empty selection and an empty one log different labels, and no click is
                // logged when no tracker is set.
                if (!DiscountUtils.getSelectedItems(velbeBexActivity.bookingItems).isEmpty()) {
                    AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
                    if (analyticsTracker != null) {
                        String string = velbeBexActivity.getString(2131886302);
                        k_2.e(string, "getString(...)");
                        analyticsTracker.trackClick(velbeBexActivity.analyticsScreen, string, null, null);
                    }
                } else {
                    AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
                    if (analyticsTracker != null) {
                        String string = velbeBexActivity.getString(2131886258);
                        k_2.e(string, "getString(...)");
                        analyticsTracker.trackClick(velbeBexActivity.analyticsScreen, string, null, null);
                    }
                }
                // profileIds holds each item's discount profile id, in the same order as
                // discountItems, for the filter below.
                ArrayList discountItems = DiscountUtils.copy(velbeBexActivity.bookingItems);
                ArrayList profileIds = new ArrayList(p_2.S0(discountItems, 10));
                Iterator it = discountItems.iterator();
                while (it.hasNext()) {
                    profileIds.add(Integer.valueOf(((PassengerDiscount) it.next()).getDiscountProfileId()));
                }
                // customerPropositions is appended in place to the activity's selectedPropositions
                // list, so the de-duplication below keeps only the first discount of each id.
                ArrayList selectedPropositions = velbeBexActivity.selectedPropositions;
                Iterable iterable = velbeBexActivity.customerPropositions;
                if (iterable != null) {
                    Iterator propositionIterator = iterable.iterator();
                    while (propositionIterator.hasNext()) {
                        Discount discount = (Discount) propositionIterator.next();
                        k_2.c(selectedPropositions);
                        selectedPropositions.add(discount);
                    }
                }
                k_2.c(selectedPropositions);
                // Keep one proposition per id, then only those matching a booked discount profile.
                HashSet seenIds = new HashSet();
                ArrayList distinctPropositions = new ArrayList();
                for (Object obj : selectedPropositions) {
                    if (seenIds.add(((Discount) obj).getId())) {
                        distinctPropositions.add(obj);
                    }
                }
                // Discount ids are compared against booked profile ids. For example, discounts
                // with ids 3, 3 and 5 and booked profiles 5 and 8 leave only the discount with id
                // 5.
                ArrayList availablePropositions = new ArrayList();
                for (Object obj : distinctPropositions) {
                    if (profileIds.contains(((Discount) obj).getId())) {
                        availablePropositions.add(obj);
                    }
                }
                CheckoutBinding checkoutBinding = velbeBexActivity.binding;
                // binding must already be set when this listener fires; otherwise this branch ends
                // in a throw and no sheet is shown.
                if (checkoutBinding == null) {
                    k_2.k("binding");
                    throw null;
                }
                ConstraintLayout rootView = (ConstraintLayout) checkoutBinding.rootView;
                k_2.e(rootView, "rootView");
                ServiceLocator serviceLocator = ServiceLocator.instance;
                int displayMode = ServiceLocator.getTokenRequest().searchState.getPassengerCount();
                // The passenger count of the current search state goes in as displayMode, and the
                // activity is passed twice, once as the context and once as the last argument.
                VelbeBexDiscountDialog reductionsSheet = new VelbeBexDiscountDialog(velbeBexActivity, rootView, availablePropositions, discountItems, displayMode, velbeBexActivity);
                reductionsSheet.bottomSheet.show();
                AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
                if (analyticsTracker != null) {
                    AnalyticsAction appear = AnalyticsAction.APPEAR;
                    HashMap properties = B_2.a0(new Db.g("From", velbeBexActivity.analyticsScreen));
                    // The APPEAR event is tracked after the sheet is shown, under the sheet's
                    // ticketType and with the originating screen as the From property.
                    analyticsTracker.track(reductionsSheet.ticketType, appear, properties);
                }
                return;
        }
    }

    /**
     * Payment click: shows a progress dialog, then hands the amount in hundredths to the selected
     * payment mode. With no mode selected, no dialog is shown and nothing is charged.
     */
    private final void onClick$lambda$16(View view) {
        int stable = VelbeBexActivity.$stable;
        final VelbeBexActivity velbeBexActivity = this.activity;
        k_2.f(velbeBexActivity, "this$0");
        AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
        if (analyticsTracker != null) {
            String string = velbeBexActivity.getString(2131886644);
            k_2.e(string, "getString(...)");
            analyticsTracker.trackClick(velbeBexActivity.analyticsScreen, string, null, null);
        }
        // The click is tracked before this check, so it is logged even when no mode is selected.
        if (velbeBexActivity.selectedMode == null) {
            return;
        }
        PopupDialog dialog = DialogUtils.showLoading(velbeBexActivity);
        HashMap hashMap = new HashMap();
        // Rides are re-keyed by booking id for the success callback; if two bookings share an id,
        // the later entry replaces the earlier one.
        for (Map.Entry<BookingInfo, Ride> entry : velbeBexActivity.propositionsInfos.entrySet()) {
            hashMap.put(entry.getKey().id, entry.getValue());
        }
        // The element stays null when customerPropositions is null; otherwise it holds the
        // selected booking items.
        final Ref.ObjectRef selectedItemsRef = new Ref.ObjectRef();
        if (velbeBexActivity.customerPropositions != null) {
            selectedItemsRef.element = DiscountUtils.getSelectedItems(velbeBexActivity.bookingItems);
        }
        // For example, propositions priced 12.5 and 7.25 sum to 19.75, and 100 times that is
        // 1975.0 before it is passed to a_2.Q.
        double totalPrice = ValuesKt.sumOfPrices(velbeBexActivity.getBookingPropositions());
        PaymentMode paymentMode = velbeBexActivity.selectedMode;
        if (paymentMode != null) {
            paymentMode.bindActions(a_2.Q(100 * totalPrice), new SharedCallback(hashMap, selectedItemsRef, dialog, velbeBexActivity, 10), new VelbeBexErrorHandler(dialog, velbeBexActivity));
        }
    }
}
