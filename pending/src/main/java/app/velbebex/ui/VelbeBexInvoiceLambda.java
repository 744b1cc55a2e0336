/*
 * Two-argument callback that gathers one answer per ride proposition while a discount request is
 * pending for several of them; $r8$classId picks the kind. Kind 0 handles a success. It swaps the
 * updated ride into the activity's booking propositions and stores its offers. It copies passenger
 * counts onto matching booking items, and once every proposition has answered it rebinds the
 * invoice, dismisses the dialog and refreshes the pay buttons. Kind 1 handles a failure: it marks
 * the ride false and, once every proposition has answered, shows the error text and dismisses the
 * dialog. Both constructors take the same values, and only their argument order selects the kind.
 */
package app.velbebex.ui;

import Db.x_2;

import L1.H_2;

import Qb.e_2;

import Rb.k_2;
import Rb.l_2;

import dialogs.DialogUtils;

import invoice.InvoiceView;

import app.model.DiscountOffer;
import app.model.PassengerDiscount;
import app.model.Ride;

import i.A_2;
import i.f_2;

import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class VelbeBexInvoiceLambda extends l_2 implements e_2 {
    public final int $r8$classId;
    /**
     * Shared by all callbacks of one request, and its size counts the propositions that have
     * answered; keys are ride objects, so a repeated key overwrites an entry instead of adding
     * one.
     */
    public final HashMap $reductions;
    public final Ride $proposition;
    public final VelbeBexActivity this$0;
    public final List $selected;
    public final f_2 $dialog;

    public VelbeBexInvoiceLambda(HashMap hashMap, Ride ride, VelbeBexActivity velbeBexActivity, ArrayList arrayList, f_2 dialog) {
        super(2);
        this.$r8$classId = 0;
        this.$reductions = hashMap;
        this.$proposition = ride;
        this.this$0 = velbeBexActivity;
        this.$selected = arrayList;
        this.$dialog = dialog;
    }

    public VelbeBexInvoiceLambda(HashMap hashMap, Ride ride, ArrayList arrayList, VelbeBexActivity velbeBexActivity, f_2 dialog) {
        super(2);
        this.$r8$classId = 1;
        this.$reductions = hashMap;
        this.$proposition = ride;
        this.$selected = arrayList;
        this.this$0 = velbeBexActivity;
        this.$dialog = dialog;
    }

    @Override
    public final Object C(Object first, Object second) {
        x_2 unit = x_2.a;
        A_2 dialog = this.$dialog;
        List list = this.$selected;
        Ride ride = this.$proposition;
        HashMap hashMap = this.$reductions;
        final VelbeBexActivity velbeBexActivity = this.this$0;
        switch (this.$r8$classId) {
            case 0:
                Ride updatedRide = (Ride) first;
                ArrayList<DiscountOffer> offers = (ArrayList) second;
                k_2.f(updatedRide, "propositionUpdated");
                k_2.f(offers, "reductions");
                // The original proposition is the key here, not the updated ride, so a success and
                // a failure for the same ride land on the same key.
                hashMap.put(ride, Boolean.TRUE);
                int stable = VelbeBexActivity.$stable;
                ArrayList propositions = velbeBexActivity.getBookingPropositions();
                for (Object candidate : propositions) {
                    Ride candidateRide = (Ride) candidate;
                    k_2.f(candidateRide, "it");
                    // Matching is by id. Calling set on an existing index is not a structural
                    // change, so writing into the list being iterated does not throw
                    // ConcurrentModificationException. indexOf returns the first equal element, so
                    // only that slot is replaced.
                    if (candidateRide.id == updatedRide.id) {
                        propositions.set(propositions.indexOf(candidate), updatedRide);
                    }
                }
                HashMap reductions = velbeBexActivity.reductions;
                // Offers are stored by ride id; a later answer for the same id replaces the
                // earlier list.
                reductions.put(updatedRide.id, offers);
                for (DiscountOffer discountOffer : offers) {
                    ArrayList bookingItems = velbeBexActivity.bookingItems;
                    k_2.f(bookingItems, "<this>");
                    Object match = null;
                    // Linear search for the first booking item whose discount profile id equals
                    // the offer's profile id; an offer with no such item changes nothing.
                    for (Object item : bookingItems) {
                        PassengerDiscount passengerDiscount = (PassengerDiscount) item;
                        k_2.f(passengerDiscount, "it");
                        if (discountOffer.discountProfile.id == passengerDiscount.discountProfileId) {
                            match = item;
                            break;
                        }
                    }
                    PassengerDiscount matchedDiscount = (PassengerDiscount) match;
                    if (matchedDiscount != null) {
                        // The item takes the offer's passenger count, so an offer of 2 for profile
                        // 7 sets the profile-7 item to 2.
                        matchedDiscount.passengersNumber = discountOffer.passengersNumber;
                    }
                }
                // Refresh the invoice once every proposition has been answered.
                if (hashMap.size() == list.size()) {
                    InvoiceView invoiceView = velbeBexActivity.invoiceView;
                    // A null invoiceView, and further down a null adapter, end this branch in a
                    // throw instead of a partial refresh.
                    if (invoiceView == null) {
                        k_2.k("invoiceView");
                        throw null;
                    }
                    ArrayList bookingPropositions = velbeBexActivity.getBookingPropositions();
                    k_2.f(reductions, "reductions");
                    invoiceView.propositions = bookingPropositions;
                    invoiceView.reductions = reductions;
                    // bindPropositions runs only after both fields are assigned; after it, the
                    // adapter is notified and the vehicle and selected-proposition views are
                    // redrawn.
                    invoiceView.bindPropositions();
                    H_2 adapter = invoiceView.bookingPaymentAdapter;
                    if (adapter == null) {
                        k_2.k("bookingPaymentAdapter");
                        throw null;
                    }
                    adapter.d();
                    invoiceView.setVehiclePropositions();
                    invoiceView.setSelectedProposition();
                    // The dialog stays up until the last answer arrives, because this runs only
                    // when the counts match.
                    dialog.dismiss();
                    velbeBexActivity.updatePayButtons();
                }
                return unit;
            default:
                String str = (String) first;
                ((Number) second).intValue();
                k_2.f(str, "error");
                // A failure still counts toward completion. If the last answer is a failure, only
                // its message is shown and the invoice is not rebound; if it is a success, the
                // kind 0 path does the full refresh.
                hashMap.put(ride, Boolean.FALSE);
                if (hashMap.size() == list.size()) {
                    String string = velbeBexActivity.getString(2131886211);
                    k_2.e(string, "getString(...)");
                    DialogUtils.showMessage(velbeBexActivity, str, null, string, null, null, 236);
                    dialog.dismiss();
                }
                return unit;
        }
    }
}
