/*
 * Holds one passenger row: its view binding, whether its remove button is shown, the listener the
 * row reports to, and the passenger last bound to it. passenger stays null until the adapter's
 * first bind sets it.
 */
package app.booking.ui;

import L1.i0_2;

import runtime.TypeChecks;

import android.widget.LinearLayout;

import app.marker.Marker;
import app.model.CustomerProfile;
import app.ui.binding.PanelBinding;

public final class PassengerViewHolder extends i0_2 implements Marker {
    public final PanelBinding binding;
    public final boolean removable;
    public final PassengerSelectionListener listener;
    public CustomerProfile passenger;

    public PassengerViewHolder(PanelBinding binding, boolean removable, PassengerSelectionListener passengerSelectionListener) {
        super((LinearLayout) binding.root);
        TypeChecks.f(passengerSelectionListener, "listener");
        this.binding = binding;
        this.removable = removable;
        this.listener = passengerSelectionListener;
    }
}
