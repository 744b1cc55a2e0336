package app.layout;

import O.D0_2;
import O.E0_2;
import O.f0_2;
import O.m0_2;
import O.o0_2;
import O.p0_2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.api2.ReservationData;
import app.billing.AppInstance;
import app.billing.TextResources;
import app.booking.CancelledBookingsFragment;
import app.booking.CompletedBookingsFragment;
import app.booking.UpcomingBookingsFragment;
import app.callbacks.FragmentCallback;
import app.di3.ServiceLocator;
import app.dialog.DialogUtils;
import app.model.Booking;
import app.ridedetail.CancelledRideDetailFragment;
import app.norvatix.NorvaTixFragment;
import app.search.SuggestionAdapter;
import app.ticker.Diagnostic;
import app.ticker.Report;
import app.ticker.Summary;
import app.ticker.TickerConfig;
import app.ticker.TickerItems;
import app.util.StringUtils;
import app.wallet.WalletFragment;
import app2.ShownEventsStore;

import io.ralbetia.padamvx.App;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;

/**
 * One two-argument callback whose behaviour is picked by branch; owner and state are the two
 * captured objects, and their types depend on branch, so a wrong pairing fails with a
 * ClassCastException inside C.
 */
public final class ErrorCallback extends Rb.l_2 implements Qb.e_2 {

    public final int branch;
    public final Object owner;
    public final Object state;

    public ErrorCallback(Object owner, int branch, Object state) {
        super(2);
        this.branch = branch;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object C(Object first, Object second) {
        switch (branch) {
            case 0: {
                O.u_2 composer = (O.u_2) first;
                // Bits 11 of the flags equal to 2 means no parameter changed; if the composer also
                // reports it may skip, the group is skipped instead of recomposed.
                if ((((Number) second).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                } else {
                    // The value is both recorded in the composer and compared with the previous
                    // one, so changed is true only when the active flag flipped since the last
                    // pass.
                    Boolean value = (Boolean) ((r0.u_2) this.owner).e.getValue();
                    boolean active = value;
                    composer.X(value);
                    boolean changed = composer.f(active);
                    if (active) {
                        Integer zero = 0;
                        ((Qb.e_2) this.state).C(composer, zero);
                    } else {
                        // Deactivating requires that no nodes were emitted in this group yet;
                        // otherwise the code throws.
                        if (composer.l != 0) {
                            O.v_2.x("No nodes can be emitted before calling dactivateToEndGroup".toString());
                            throw null;
                        }
                        if (!composer.L) {
                            // When the flag did not change while inactive, the group is skipped as
                            // a whole and nothing needs releasing.
                            if (!changed) {
                                composer.O();
                            } else {
                                // Deactivate the skipped groups: release their nodes and remembered slots.
                                o0_2 reader = composer.D;
                                int start = reader.g;
                                int end = reader.h;
                                int next;
                                for (int group = start; group < end; group = next) {
                                    // Only groups that own a node are checked for a releasable
                                    // node; other groups fall through to the slot scan.
                                    if (O.v_2.n(composer.D.b, group)) {
                                        Object node = composer.D.h(group);
                                        if (node instanceof O.g) {
                                            composer.H(new O.m_2(0, (O.g) node));
                                        }
                                    }
                                    o0_2 groupReader = composer.D;
                                    groupReader.getClass();
                                    int slotStart = O.v_2.s(groupReader.b, group);
                                    next = group + 1;
                                    p0_2 table = groupReader.a;
                                    // The slot range of a group ends where the next group's slots
                                    // begin, or at the table's slot count for the last group.
                                    int slotEnd = next < table.m ? O.v_2.j(table.l, next) : table.o;
                                    for (int slot = slotStart; slot < slotEnd; slot++) {
                                        int slotIndex = slot - slotStart;
                                        Object data = groupReader.d[slot];
                                        // Remembered values and scopes are recorded as changes
                                        // with kind 0 or 1, using the slot offset inside the
                                        // group, so the applier can release them later.
                                        if (data instanceof m0_2) {
                                            composer.D.j(group);
                                            O.n_2 change = new O.n_2(data, group, slotIndex, 0);
                                            composer.D(false);
                                            composer.H(change);
                                        } else if (data instanceof f0_2) {
                                            f0_2 scope = (f0_2) data;
                                            O.A_2 composition = scope.b;
                                            // A scope that still belongs to a composition is
                                            // detached by clearing its references, so it can no
                                            // longer trigger recomposition of the inactive
                                            // content.
                                            if (composition != null) {
                                                composition.y = true;
                                                scope.b = null;
                                                scope.f = null;
                                                scope.g = null;
                                            }
                                            composer.D.j(group);
                                            O.n_2 change = new O.n_2(data, group, slotIndex, 1);
                                            composer.D(false);
                                            composer.H(change);
                                        }
                                    }
                                }
                                // After the scan the range start to end is cleared from
                                // composer.r, then the reader is repositioned to start and moved
                                // past the group.
                                O.v_2.r(composer.r, start, end);
                                composer.D.j(start);
                                composer.D.l();
                            }
                        }
                    }
                    // Once the reader reaches the recorded position, the pending skip marker is
                    // reset to -1 so later groups are not affected.
                    if (composer.x && composer.D.i == composer.y) {
                        composer.y = -1;
                        composer.x = false;
                    }
                    composer.q(false);
                }
                return Db.x_2.a;
            }
            case 1: {
                // The integer argument is read only for its cast; only the message is used.
                String message = (String) first;
                ((Number) second).intValue();
                Rb.k_2.f(message, "error");
                i.A_2 dialog = (i.f_2) this.owner;
                // The progress dialog may be null here, unlike in branches 3, 8 and 9, which
                // dismiss it unconditionally.
                if (dialog != null) {
                    dialog.dismiss();
                }
                Context context = ((CancelledRideDetailFragment) this.state).Y();
                // The fragment may be detached when the error arrives; then no alert is shown.
                if (context != null) {
                    String okText = context.getString(2131886211);
                    Rb.k_2.e(okText, "getString(...)");
                    DialogUtils.showAlert(context, message, null, okText, null, null, 236);
                }
                return Db.x_2.a;
            }
            case 2: {
                String name = (String) first;
                Boolean flag = (Boolean) second;
                // The name is checked for null but otherwise ignored, as is the flag.
                Rb.k_2.f(name, "<anonymous parameter 0>");
                Context context = App.appContext;
                ShownEventsStore store = AppInstance.getShownEventsStore();
                Booking selectedRide = (Booking) this.owner;
                int id = selectedRide.id;
                ArrayList shownRidesToRate = store.getShownRidesToRate();
                // The ride is dropped from the shown list by value, using Integer.valueOf so the
                // Object overload is called, not remove by index.
                shownRidesToRate.remove(Integer.valueOf(id));
                JSONArray array = new JSONArray();
                Iterator it = shownRidesToRate.iterator();
                while (it.hasNext()) {
                    array.put(((Number) it.next()).intValue());
                }
                ((SharedPreferences) store.preferences).edit().putString("shown_ride_to_rate", array.toString()).apply();
                ((NorvaTixFragment) this.state).showRideInfo(selectedRide);
                ServiceLocator serviceLocator = ServiceLocator.instance;
                // The ride is shown first with local data, then a refresh is requested.
                ServiceLocator.getLoginRequest().refreshRide(selectedRide);
                return Db.x_2.a;
            }
            case 3: {
                String message = (String) first;
                ((Number) second).intValue();
                Rb.k_2.f(message, "error");
                ((i.f_2) this.owner).dismiss();
                androidx.fragment.app.z_2 fragment = (WalletFragment) this.state;
                i.h_2 activity = fragment.P0();
                String okText = fragment.j0(2131886211);
                Rb.k_2.e(okText, "getString(...)");
                DialogUtils.showAlert(activity, message, null, okText, null, new FragmentCallback(6, fragment), 108);
                return Db.x_2.a;
            }
            case 4: {
                O.u_2 composer = (O.u_2) first;
                if ((((Number) second).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                } else {
                    boolean useTemplate = ((TickerConfig) this.owner).useTemplate;
                    D0_2 labelRes = (D0_2) this.state;
                    // With useTemplate the label string is inserted into a formatting template;
                    // otherwise the label string is shown alone.
                    TextResources.text(useTemplate
                            ? TextResources.formattedString(2131887270, new Object[]{TextResources.string(((Number) labelRes.getValue()).intValue(), composer)}, composer)
                            : TextResources.string(((Number) labelRes.getValue()).intValue(), composer), null, false, composer, 0, 6);
                }
                return Db.x_2.a;
            }
            case 5: {
                O.u_2 composer = (O.u_2) first;
                if ((((Number) second).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                } else {
                    // The group keys and the order of V, Y, node creation or reuse, property
                    // setting and q must stay balanced; each V needs its matching q or endLayout.
                    composer.V(693286680);
                    Z.i_2 modifier = Z.i_2.l;
                    C.d_2 horizontalArrangement = C.i_2.a;
                    Z.c_2 verticalAlignment = Z.a_2.u;
                    app.layout.C_2 measurePolicy = C.Y_2.a(horizontalArrangement, verticalAlignment, composer);
                    composer.V(-1323940314);
                    E0_2 densityLocal = androidx.compose.ui.platform.V_2.e;
                    L0.b_2 density = (L0.b_2) composer.k(densityLocal);
                    E0_2 layoutDirectionLocal = androidx.compose.ui.platform.V_2.k;
                    L0.j layoutDirection = (L0.j) composer.k(layoutDirectionLocal);
                    E0_2 viewConfigLocal = androidx.compose.ui.platform.V_2.p;
                    androidx.compose.ui.platform.D0_2 viewConfig = (androidx.compose.ui.platform.D0_2) composer.k(viewConfigLocal);
                    t0.k_2.j_2.getClass();
                    t0.m_2 factory = t0.j.b;
                    V.a_2 materializer = r0.r.m(modifier);
                    // Layout nodes can only be emitted with the expected applier type; any other
                    // applier throws.
                    boolean validApplier = composer.a instanceof O.a_2;
                    if (!validApplier) {
                        O.v_2.E();
                        throw null;
                    }
                    composer.Y();
                    // While inserting a node is created with factory; otherwise the existing node
                    // is reused.
                    if (composer.L) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    composer.x = false;
                    t0.i_2 setMeasurePolicy = t0.j.e;
                    O.v_2.N(composer, setMeasurePolicy, measurePolicy);
                    t0.i_2 setDensity = t0.j.d;
                    O.v_2.N(composer, setDensity, density);
                    t0.i_2 setLayoutDirection = t0.j.f;
                    O.v_2.N(composer, setLayoutDirection, layoutDirection);
                    t0.i_2 setViewConfiguration = t0.j.g;
                    StringUtils.materialize(0, materializer, StringUtils.updateViewConfiguration(composer, viewConfig, setViewConfiguration, composer), composer, 2058660585);
                    Diagnostic diagnostic = (Diagnostic) this.owner;
                    boolean isReport = diagnostic instanceof Report;
                    D0_2 expanded = (D0_2) this.state;
                    // Each diagnostic type uses its own group key, so switching type replaces the
                    // group instead of reusing the wrong slots.
                    if (isReport) {
                        composer.V(-1037968187);
                        TickerItems.reportRow((Report) diagnostic, (Boolean) expanded.getValue(), composer, 0);
                        composer.q(false);
                    } else if (diagnostic instanceof Summary) {
                        composer.V(-1037968047);
                        // A Summary nests its rows in a second row padded by 10, holding every
                        // report row followed by the total row.
                        Z.l_2 paddedModifier = Ic.d_2.N(modifier, 10);
                        composer.V(693286680);
                        app.layout.C_2 innerMeasurePolicy = C.Y_2.a(horizontalArrangement, verticalAlignment, composer);
                        composer.V(-1323940314);
                        L0.b_2 innerDensity = (L0.b_2) composer.k(densityLocal);
                        L0.j innerLayoutDirection = (L0.j) composer.k(layoutDirectionLocal);
                        androidx.compose.ui.platform.D0_2 innerViewConfig = (androidx.compose.ui.platform.D0_2) composer.k(viewConfigLocal);
                        V.a_2 innerMaterializer = r0.r.m(paddedModifier);
                        if (!validApplier) {
                            O.v_2.E();
                            throw null;
                        }
                        composer.Y();
                        if (composer.L) {
                            composer.l(factory);
                        } else {
                            composer.j0();
                        }
                        composer.x = false;
                        O.v_2.N(composer, setMeasurePolicy, innerMeasurePolicy);
                        O.v_2.N(composer, setDensity, innerDensity);
                        O.v_2.N(composer, setLayoutDirection, innerLayoutDirection);
                        StringUtils.materialize(0, innerMaterializer, StringUtils.updateViewConfiguration(composer, innerViewConfig, setViewConfiguration, composer), composer, 2058660585);
                        composer.V(-1037967928);
                        Summary summary = (Summary) diagnostic;
                        Iterator iterator = summary.reports.iterator();
                        while (iterator.hasNext()) {
                            TickerItems.reportRow((Report) iterator.next(), (Boolean) expanded.getValue(), composer, 0);
                        }
                        composer.q(false);
                        boolean expandedValue = (Boolean) expanded.getValue();
                        TickerItems.summaryRow(summary.total, expandedValue, composer, 8);
                        StringUtils.endLayout(composer, false, true, false, false);
                        composer.q(false);
                    } else {
                        // Other diagnostics still open and close an empty group so the group
                        // structure stays the same shape.
                        composer.V(-1037967654);
                        composer.q(false);
                    }
                    StringUtils.endLayout(composer, false, true, false, false);
                }
                return Db.x_2.a;
            }
            case 6: {
                String name = (String) first;
                ((Number) second).intValue();
                Rb.k_2.f(name, "<anonymous parameter 0>");
                ArrayList list = new ArrayList<>();
                ((SuggestionAdapter) this.owner).localSuggestions = list;
                ((Qb.a_2) this.state).l();
                return Db.x_2.a;
            }
            case 7: {
                double latitude = ((Number) first).doubleValue();
                double longitude = ((Number) second).doubleValue();
                ReservationData reservation = (ReservationData) this.owner;
                // The coordinates are written into the reservation's payment before it is passed
                // on, so the receiver sees the updated position.
                reservation.getPayment().latitude = latitude;
                reservation.getPayment().longitude = longitude;
                ((Qb.c_2) this.state).H(reservation);
                return Db.x_2.a;
            }
            case 8: {
                String message = (String) first;
                ((Number) second).intValue();
                Rb.k_2.f(message, "error");
                ((i.f_2) this.owner).dismiss();
                androidx.fragment.app.z_2 fragment = (CancelledBookingsFragment) this.state;
                i.h_2 activity = fragment.T();
                if (activity != null) {
                    String okText = fragment.j0(2131886211);
                    Rb.k_2.e(okText, "getString(...)");
                    // Without an attached activity the dialog is dismissed but no alert is shown.
                    DialogUtils.showAlert(activity, message, null, okText, null, null, 236);
                }
                return Db.x_2.a;
            }
            case 9: {
                String message = (String) first;
                ((Number) second).intValue();
                Rb.k_2.f(message, "error");
                ((i.f_2) this.owner).dismiss();
                androidx.fragment.app.z_2 fragment = (CompletedBookingsFragment) this.state;
                i.h_2 activity = fragment.T();
                if (activity != null) {
                    String okText = fragment.j0(2131886211);
                    Rb.k_2.e(okText, "getString(...)");
                    DialogUtils.showAlert(activity, message, null, okText, null, null, 236);
                }
                return Db.x_2.a;
            }
            default: {
                String message = (String) first;
                ((Number) second).intValue();
                Rb.k_2.f(message, "error");
                androidx.fragment.app.z_2 fragment = (UpcomingBookingsFragment) this.owner;
                if (fragment.T() != null) {
                    Activity activity = fragment.T();
                    Boolean destroyed;
                    if (activity != null) {
                        destroyed = activity.isDestroyed();
                    } else {
                        destroyed = null;
                    }
                    // destroyed cannot be null here because the activity was just checked, but it
                    // is checked again since T() is called twice.
                    Rb.k_2.c(destroyed);
                    if (!destroyed) {
                        i.f_2 dialog = (i.f_2) this.state;
                        // The alert only appears if the progress dialog was still showing; an
                        // already dismissed dialog means the error is dropped silently.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                            i.h_2 hostActivity = fragment.T();
                            if (hostActivity != null) {
                                String okText = fragment.j0(2131886211);
                                Rb.k_2.e(okText, "getString(...)");
                                DialogUtils.showAlert(hostActivity, message, null, okText, null, null, 236);
                            }
                        }
                    }
                }
                return Db.x_2.a;
            }
        }
    }
}
