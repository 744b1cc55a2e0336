/*
 * A one-argument callback for BelleVexActivity with three modes. Mode 0 takes a number, writes it
 * as the booking's revision and attaches the booking to the sync loader. Mode 1 takes a route
 * list, builds a new ExtraSheet in a new bottom sheet dialog, and wires the sheet's two buttons to
 * BelleVexClickListener modes 0 and 1. It then sets the content, expands the sheet and shows it.
 * Every other mode asks the existing extraSheet to reload and redraw. Mode 1 is what sets the
 * activity's dialog and extraSheet, and the click listener and BelleVexResultLambda mode 8 read
 * those fields later.
 */
package bellevex.callbacks;

import android.app.Dialog;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api2.CurrentReservationLoader;

import app.di3.ServiceLocator;

import app.model.Booking;

import app.ui.binding.ScreenBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import runtime.TypeChecks;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondaryOutlined;
import io.ralbetia.padamvx.rideinfo.bellevex.BelleVexActivity;

import java.util.List;

import sheets.ExtraSheet;

public final class BelleVexListLambda extends Lambda implements Function1 {

    public final int mode;
    public final BelleVexActivity activity;

    public BelleVexListLambda(BelleVexActivity belleVexActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = belleVexActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        BottomSheetBehavior bottomSheetBehavior = null;
        Unit unit = Unit.INSTANCE;
        BelleVexActivity belleVexActivity = this.activity;
        switch (this.mode) {
            case 0:
                int paymentStatus = ((Number) obj).intValue();
                Booking booking = belleVexActivity.mBooking;
                if (booking == null) {
                    TypeChecks.throwUninitialized("mBooking");
                    throw null;
                }
                // The booking object is changed in place, so the attach call below gets the new
                // revision.
                booking.setRevision(paymentStatus);
                CurrentReservationLoader synchRequest = ServiceLocator.getSyncRequest();
                Booking BelleVexActvitySyncRequest2 = belleVexActivity.mBooking;
                if (BelleVexActvitySyncRequest2 == null) {
                    TypeChecks.throwUninitialized("mBooking");
                    throw null;
                }
                synchRequest.attach(belleVexActivity, BelleVexActvitySyncRequest2);
                return unit;
            case 1:
                List route = (List) obj;
                TypeChecks.checkParameter(route, "it");
                int BelleVexActvitySyncRequest = BelleVexActivity.DEFAULT_FLAGS;
                belleVexActivity.getClass();
                // Each mode 1 call creates a fresh dialog and overwrites the activity's field.
                belleVexActivity.dialog = new BottomSheetDialog(belleVexActivity);
                Booking currentBooking = belleVexActivity.mBooking;
                if (currentBooking == null) {
                    TypeChecks.throwUninitialized("mBooking");
                    throw null;
                }
                // The sheet is built from the current booking and the route received, and is
                // stored on the activity for later clicks.
                ExtraSheet extraSheet = new ExtraSheet(belleVexActivity, currentBooking, route);
                belleVexActivity.extraSheet = extraSheet;
                ScreenBinding screenBinding = (ScreenBinding) extraSheet.binding;
                // The outlined button gets mode 0 (passenger form) and the primary button gets
                // mode 1 (departure search).
                TypeChecks.checkNotNull(screenBinding);
                ((PUIButtonSecondaryOutlined) screenBinding.label).setOnClickListener(new BelleVexClickListener(belleVexActivity, 0));
                ((PUIButtonPrimary) screenBinding.primaryButton).setOnClickListener(new BelleVexClickListener(belleVexActivity, 1));
                BottomSheetDialog dialog = belleVexActivity.dialog;
                if (dialog != null) {
                    // The content is set before the behavior is read, so the behavior belongs to
                    // the sheet that holds this layout.
                    dialog.setContentView((ConstraintLayout) screenBinding.root);
                }
                BottomSheetDialog dialog2 = belleVexActivity.dialog;
                if (dialog2 != null) {
                    // The dialog creates its behavior lazily, so ensureBehavior fills it in when
                    // it is still null.
                    if (dialog2.behavior == null) {
                        dialog2.ensureBehavior();
                    }
                    bottomSheetBehavior = dialog2.behavior;
                }
                if (bottomSheetBehavior != null) {
                    // 3 = expanded
                    bottomSheetBehavior.setState(3);
                }
                Dialog dialog3 = belleVexActivity.dialog;
                // The dialog is shown only when it is not already showing, so calling show twice
                // is avoided.
                if (dialog3 == null || !dialog3.isShowing()) {
                    Dialog dialog4 = belleVexActivity.dialog;
                    if (dialog4 != null) {
                        dialog4.show();
                        return unit;
                    }
                    return unit;
                }
                return unit;
            default:
                // The list is only checked for null; the sheet reloads from its own state. Without
                // a sheet nothing happens.
                TypeChecks.checkParameter((List) obj, "it");
                ExtraSheet extraSheet2 = belleVexActivity.extraSheet;
                if (extraSheet2 != null) {
                    extraSheet2.reload();
                    extraSheet2.redraw();
                    return unit;
                }
                return unit;
        }
    }
}
