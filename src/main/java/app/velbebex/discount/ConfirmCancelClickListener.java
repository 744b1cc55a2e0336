/*
 * Click handler for the two buttons of VelbeBexDiscountDialog, chosen by kind. Kind 0 records the
 * click, hands the dialog's reductions to the host activity, asks it to request proposition prices
 * and then closes the sheet; any other kind records the click and closes the sheet without
 * touching the host. Both paths end by reporting the PAYMENT page appearance when a tracker is
 * registered.
 */
package app.velbebex.discount;

import app.tracking.AnalyticsAction;

import runtime.TypeChecks;

import app.di3.ServiceLocator;
import app.engagement.AnalyticsPage;
import app.engagement.AnalyticsTracker;
import app.ui.helpers.UiBlocks;
import app.util.ViewExtensions;

import android.view.View;

import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity;

import java.util.ArrayList;

public final class ConfirmCancelClickListener implements View.OnClickListener {
    public final int kind;
    public final VelbeBexDiscountDialog dialog;

    public ConfirmCancelClickListener(VelbeBexDiscountDialog velbeBexDiscountDialog, int i) {
        this.kind = i;
        this.dialog = velbeBexDiscountDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        VelbeBexDiscountDialog velbeBexDiscountDialog = this.dialog;
        switch (i) {
            case 0:
                TypeChecks.checkNotNullParameter(velbeBexDiscountDialog, "this$0");
                AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
                // The tracker in ServiceLocator may be absent; the click is then not recorded but
                // the rest of the handler still runs. The click label is the string from
                // ViewExtensions.getTagString for the clicked view.
                if (analyticsTracker != null) {
                    TypeChecks.checkNotNull(view);
                    String tagString = ViewExtensions.getTagString(view);
                    analyticsTracker.trackClick(velbeBexDiscountDialog.ticketType, tagString, null, null);
                }
                // Throws ClassCastException if the host is not a VelbeBexActivity. getClass() then
                // throws on a null host before any state changes.
                VelbeBexActivity velbeBexActivity = (VelbeBexActivity) velbeBexDiscountDialog.host;
                velbeBexActivity.getClass();
                ArrayList arrayList = velbeBexDiscountDialog.reductions;
                TypeChecks.checkNotNullParameter(arrayList, "reductionsInfo");
                // bookingItems is assigned before the request because the request's second
                // argument is read back from bookingItems, so swapping these lines would send the
                // previous items.
                velbeBexActivity.bookingItems = UiBlocks.toArrayList(ViewExtensions.copyList(arrayList));
                velbeBexActivity.requestPropositionPrices(velbeBexActivity.getBookingPropositions(), ViewExtensions.copyList(UiBlocks.toList(velbeBexActivity.bookingItems)), velbeBexActivity.promoCode);
                // The sheet is dismissed only after the request is issued; if the cast or the
                // request throws, the dialog stays open.
                velbeBexDiscountDialog.bottomSheet.dismiss();
                AnalyticsTracker analyticsTracker2 = ServiceLocator.tracker;
                if (analyticsTracker2 != null) {
                    String value = AnalyticsPage.PAYMENT.getValue();
                    AnalyticsAction click = AnalyticsAction.CLICK;
                    AnalyticsTracker.trackAppear(analyticsTracker2, value);
                    return;
                }
                return;
            default:
                TypeChecks.checkNotNullParameter(velbeBexDiscountDialog, "this$0");
                AnalyticsTracker analyticsTracker3 = ServiceLocator.tracker;
                if (analyticsTracker3 != null) {
                    TypeChecks.checkNotNull(view);
                    String tagString2 = ViewExtensions.getTagString(view);
                    analyticsTracker3.trackClick(velbeBexDiscountDialog.ticketType, tagString2, null, null);
                }
                // This path leaves the host's bookingItems unchanged, so passenger counts edited
                // in the dialog are not handed to the host by this listener.
                velbeBexDiscountDialog.bottomSheet.dismiss();
                AnalyticsTracker analyticsTracker4 = ServiceLocator.tracker;
                if (analyticsTracker4 != null) {
                    String value2 = AnalyticsPage.PAYMENT.getValue();
                    AnalyticsAction click2 = AnalyticsAction.CLICK;
                    AnalyticsTracker.trackAppear(analyticsTracker4, value2);
                    return;
                }
                return;
        }
    }
}
