/*
 * Handles clicks in the promo invoice section, and the mode value set at construction picks one of
 * two paths. The first path shows or hides the owner binder's details recycler, swaps the header's
 * right-hand drawable and flips the binder's detailsExpanded flag, which this class and the binder
 * share. The other path treats the binder's listener as a VelbeBexActivity. It logs the click if
 * an analytics tracker is registered, clears every booking proposition's extraInfo, resets the
 * promo code field, drops the activity's promoCode and asks for proposition prices again.
 */
package ba;

import Ic.BookingClickListener;

import P9.ListItemBinding2;
import P9.PromoCodeBinding;

import Rb.TypeChecks;

import S9.AnalyticsTracker;

import T8.ServiceLocator;

import Zb.ViewExtensions;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Ride;

import io.ralbetia.ralbetia_android_design_system_module.pui.editText.PUIPromoCodeField;
import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity;

import java.util.Iterator;

import n9.PromoState;

import y5.CodeFieldGroup;

public final class PromoClickListener implements View.OnClickListener {
    // 0 toggles the booking details, any other value clears the promo code
    public final int mode;
    /**
     * The binder whose binding and detailsExpanded flag the toggle branch reads and changes, and
     * whose listener the clearing branch casts to the activity.
     */
    public final PromoInvoiceBinder owner;

    public PromoClickListener(PromoInvoiceBinder owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The mode is final, so a given listener instance always takes the same branch on every
        // click.
        switch (this.mode) {
            case 0:
                PromoInvoiceBinder binder = this.owner;

                TypeChecks.checkParameterNotNull(binder, "this$0");
                // The flag is read before the views change, and it is flipped only at the end of
                // this branch, so each click reverses the previous one.
                boolean expanded = binder.detailsExpanded;
                ListItemBinding2 binding = binder.binding;
                if (expanded) {
                    // When expanded, the recycler is hidden and only the right drawable slot of
                    // the header is set, with 0 clearing the left, top and bottom slots. The other
                    // branch does the same with a different resource id.
                    RecyclerView recyclerBookingsDetails = (RecyclerView) binding.contentView;

                    TypeChecks.checkExpressionNotNull(recyclerBookingsDetails, "recyclerBookingsDetails");
                    ViewExtensions.hide(recyclerBookingsDetails);
                    ((AppCompatTextView) binding.headerView).setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131165670, 0);
                } else {
                    RecyclerView recyclerBookingsDetails2 = (RecyclerView) binding.contentView;

                    TypeChecks.checkExpressionNotNull(recyclerBookingsDetails2, "recyclerBookingsDetails");
                    ViewExtensions.show(recyclerBookingsDetails2);
                    ((AppCompatTextView) binding.headerView).setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131165672, 0);
                }
                // The flag starts false, so the first toggle click shows the details list.
                binder.detailsExpanded = !binder.detailsExpanded;
                break;
            default:
                PromoInvoiceBinder clearBinder = this.owner;

                TypeChecks.checkParameterNotNull(clearBinder, "this$0");
                ((PromoActionListener) clearBinder.listener).getClass();
                AnalyticsTracker tracker = ServiceLocator.tracker;
                // Analytics is optional. With no tracker in ServiceLocator the click is not
                // logged, but the clearing steps below still run.
                if (tracker != null) {
                    // The click is logged with a string resource of the activity as its label,
                    // under the activity's analyticsScreen, with the last two arguments null.
                    String string = ((VelbeBexActivity) ((PromoActionListener) clearBinder.listener)).getString(2131886297);

                    TypeChecks.checkExpressionNotNull(string, "getString(...)");
                    tracker.trackClick(((VelbeBexActivity) ((PromoActionListener) clearBinder.listener)).analyticsScreen, string, null, null);
                }
                // This is the first clearing step. bindPromoCode looks for a promotion in
                // Ride.extraInfo, so nulling it on each proposition leaves nothing for it to find
                // there. The activity's promoCode is then set to null, and prices are requested
                // again for the same propositions and the converted booking items.
                Iterator iterator = ((VelbeBexActivity) ((PromoActionListener) clearBinder.listener)).getBookingPropositions().iterator();
                while (iterator.hasNext()) {
                    ((Ride) iterator.next()).extraInfo = null;
                }
                CodeFieldGroup codeFieldGroup = ((VelbeBexActivity) ((PromoActionListener) clearBinder.listener)).promoCodeHandler;
                // The promo code handler may be absent. When it is present, its field is shown
                // again and put back in the EMPTY state.
                if (codeFieldGroup != null) {
                    PUIPromoCodeField componentPromoCode = (PUIPromoCodeField) ((PromoCodeBinding) codeFieldGroup.binding).promoCodeField;

                    TypeChecks.checkExpressionNotNull(componentPromoCode, "componentPromoCode");
                    ViewExtensions.show(componentPromoCode);
                    ((PUIPromoCodeField) ((PromoCodeBinding) codeFieldGroup.binding).promoCodeField).setState(PromoState.EMPTY);
                }
                ((VelbeBexActivity) ((PromoActionListener) clearBinder.listener)).promoCode = null;
                ((VelbeBexActivity) ((PromoActionListener) clearBinder.listener)).requestPropositionPrices(((VelbeBexActivity) ((PromoActionListener) clearBinder.listener)).getBookingPropositions(), ViewExtensions.toList(BookingClickListener.convert(((VelbeBexActivity) ((PromoActionListener) clearBinder.listener)).bookingItems)), null);
                break;
        }
    }
}
