/*
 * Runs one of eleven two-argument callbacks, chosen by the branch number given at construction,
 * with owner and state as its captured values. C switches on branch and casts first, second, owner
 * and state to the types that case expects, so a branch paired with the wrong owner or state fails
 * with ClassCastException. Cases 0, 4 and 5 take a Composer and an int of flags and emit or
 * deactivate UI. Cases 1, 3, 8, 9 and default take an error message, close a PopupDialog and show
 * an alert. Case 2 updates stored rides to rate, case 6 clears suggestions, and case 7 writes
 * coordinates into a reservation.
 */
package app.layout;

import androidx.compose.runtime.State;
import runtime.ComposeScope;
import app.core.RecomposeScopeImpl;
import app.core.RememberObserver;
import O.o0_2;
import composition.SlotTable;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.api2.ReservationData;
import app.billing.AppInstance;
import billing.StringResources;
import app.booking.CancelledBookingsFragment;
import app.booking.CompletedBookingsFragment;
import app.booking.UpcomingBookingsFragment;
import app.callbacks.FragmentCallback;
import app.di3.ServiceLocator;
import app.shared.helpers.DialogUtils;
import app.model.Booking;
import app.cancelledride.CancelledRideDetailFragment;
import app.norvatix.NorvaTixFragment;
import app.search.SuggestionAdapter;
import app.ticker.Diagnostic;
import runtime.Composer;
import app.ticker.Summary;
import app.ticker.TickerConfig;
import app.ticker.TickerItems;
import composehelpers.LayoutSteps;
import app.wallet.WalletFragment;
import app2.ShownEventsStore;

import io.ralbetia.padamvx.App;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;

import androidx.compose.ui.unit.Density;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.alerts.PopupDialog;
import app.core.RecomposeScopeOwner;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import layout.Arrangements;
import modifiers.Materializer;
import modifiers.Paddings;
import runtime.ComposeIcons;
import runtime.NodeApplier;
import runtime.TypeChecks;
import ui.Alignments;
import ui.UiModifier;
import units.Direction;

/**
 * Each case returns Db.x_2.a as its result.
 */
public final class ErrorCallback extends Lambda<Object> implements Qb.e_2 {

    /**
     * Any value other than 0 to 9 falls to the default case, which reads owner as the fragment and
     * state as the dialog, the reverse of cases 8 and 9.
     */
    public final int branch;
    public final Object owner;
    public final Object state;

    public ErrorCallback(Object owner, int branch, Object state) {
        // Arity 2 matches the two parameters of C.
        super(2);
        this.branch = branch;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object C(Object first, Object second) {
        switch (branch) {
            case 0: {
                Composer composer = (Composer) first;
                // The mask 11 keeps bits 0, 1 and 3, so the test holds only when bit 1 is set and
                // bits 0 and 3 are clear. For example, 2 and 6 both give 2, while 3 gives 3. Only
                // in that case is composer.x() consulted, and if it is true the whole body is
                // replaced by composer.P().
                if ((((Number) second).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                } else {
                    Boolean value = (Boolean) ((r0.u_2) this.owner).e.getValue();
                    boolean active = value;
                    composer.X(value);
                    // The result decides, on the inactive path, whether composer.O() runs or the
                    // groups in the reader's range are walked.
                    boolean changed = composer.f(active);
                    if (active) {
                        // The content held in state is called with flags 0 only while the owner's
                        // value is true.
                        Integer zero = 0;
                        ((Qb.e_2) this.state).C(composer, zero);
                    } else {
                        // The walk below must start with no nodes pending. The throw null ends the
                        // path even if ComposeIcons.x returns.
                        if (composer.l != 0) {
                            ComposeIcons.x("No nodes can be emitted before calling dactivateToEndGroup".toString());
                            throw null;
                        }
                        // While inserting, nothing runs here, so only groups already in the slot
                        // table are processed.
                        if (!composer.inserting) {
                            if (!changed) {
                                composer.O();
                            } else {
                                // Deactivate the skipped groups: release their nodes and remembered slots.
                                o0_2 reader = composer.D;
                                // The range is [reader.g, reader.h). When the two are equal the
                                // loop does nothing, and only the calls after it run.
                                int start = reader.g;
                                int end = reader.h;
                                int next;
                                for (int group = start; group < end; group = next) {
                                    // A group that has a node of type O.g gets an O.m_2 change
                                    // queued for that node.
                                    if (ComposeIcons.containsGroup(composer.D.b, group)) {
                                        Object node = composer.D.h(group);
                                        if (node instanceof O.g) {
                                            composer.H(new O.m_2(0, (O.g) node));
                                        }
                                    }
                                    o0_2 groupReader = composer.D;
                                    groupReader.getClass();
                                    // A group's slots run from its own slot start to the next
                                    // group's slot start. The last group ends at
                                    // table.slots.length. For example, if group 4 starts at slot
                                    // 10 and group 5 at slot 13, slots 10, 11 and 12 are scanned
                                    // with slotIndex 0, 1 and 2.
                                    int slotStart = ComposeIcons.s(groupReader.b, group);
                                    // Stepping by one visits every group index in the range,
                                    // nested groups included, instead of jumping over whole
                                    // subtrees.
                                    next = group + 1;
                                    SlotTable table = groupReader.a;
                                    int slotEnd = next < table.groupsSize ? ComposeIcons.j(table.groups, next) : table.slots.length;
                                    for (int slot = slotStart; slot < slotEnd; slot++) {
                                        int slotIndex = slot - slotStart;
                                        Object data = groupReader.d[slot];
                                        // Remembered observers get a change tagged 0 and recompose
                                        // scopes a change tagged 1. Before each change the reader
                                        // is placed on the group with j and composer.D(false) is
                                        // called.
                                        if (data instanceof RememberObserver) {
                                            composer.D.j(group);
                                            O.n_2 change = new O.n_2(data, group, slotIndex, 0);
                                            composer.D(false);
                                            composer.H(change);
                                        } else if (data instanceof RecomposeScopeImpl) {
                                            RecomposeScopeImpl scope = (RecomposeScopeImpl) data;
                                            RecomposeScopeOwner composition = scope.owner;
                                            // A scope whose owner is already null is not detached
                                            // again, but its change is still queued.
                                            if (composition != null) {
                                                composition.disposed = true;
                                                scope.owner = null;
                                                scope.trackedScope = null;
                                                scope.trackedDependencies = null;
                                            }
                                            composer.D.j(group);
                                            O.n_2 change = new O.n_2(data, group, slotIndex, 1);
                                            composer.D(false);
                                            composer.H(change);
                                        }
                                    }
                                }
                                // Once every group is handled, the range is passed to
                                // ComposeIcons.r with composer.r. The reader is then moved back to
                                // start before l() is called.
                                ComposeIcons.r(composer.r, start, end);
                                composer.D.j(start);
                                composer.D.l();
                            }
                        }
                    }
                    // Reuse mode ends when the reader's position reaches the recorded y, and y is
                    // reset to -1.
                    if (composer.reusing && composer.D.i == composer.y) {
                        composer.y = -1;
                        composer.reusing = false;
                    }
                    // This runs after both the active and the inactive handling.
                    composer.q(false);
                }
                return Db.x_2.a;
            }
            case 1: {
                // The second argument is unboxed but its value is unused. It must still be a
                // non-null Number.
                String message = (String) first;
                ((Number) second).intValue();
                TypeChecks.f(message, "error");
                PopupDialog dialog = (PopupDialog) this.owner;
                // Here the dialog may be null, unlike in cases 3, 8 and 9, where it is dismissed
                // without a check.
                if (dialog != null) {
                    dialog.dismiss();
                }
                Context context = ((CancelledRideDetailFragment) this.state).Y();
                // Without a context the dialog is still dismissed, but no alert is shown.
                if (context != null) {
                    String okText = context.getString(2131886211);
                    TypeChecks.e(okText, "getString(...)");
                    DialogUtils.showAlert(context, message, null, okText, null, null, 236);
                }
                return Db.x_2.a;
            }
            case 2: {
                String name = (String) first;
                // The Boolean argument is not used by this case.
                Boolean flag = (Boolean) second;
                TypeChecks.f(name, "<anonymous parameter 0>");
                Context context = App.appContext;
                ShownEventsStore store = AppInstance.getShownEventsStore();
                Booking selectedRide = (Booking) this.owner;
                int id = selectedRide.getId();
                ArrayList shownRidesToRate = store.getShownRidesToRate();
                // Passing an Integer removes by value, not by position. Only the first matching id
                // goes, so with id 3 and a list [5, 3, 7] the list becomes [5, 7].
                shownRidesToRate.remove(Integer.valueOf(id));
                JSONArray array = new JSONArray();
                Iterator it = shownRidesToRate.iterator();
                while (it.hasNext()) {
                    array.put(((Number) it.next()).intValue());
                }
                ((SharedPreferences) store.preferences).edit().putString("shown_ride_to_rate", array.toString()).apply();
                ((NorvaTixFragment) this.state).showRideInfo(selectedRide);
                ServiceLocator serviceLocator = ServiceLocator.instance;
                ServiceLocator.getLoginRequest().refreshRide(selectedRide);
                return Db.x_2.a;
            }
            case 3: {
                String message = (String) first;
                ((Number) second).intValue();
                TypeChecks.f(message, "error");
                ((PopupDialog) this.owner).dismiss();
                // Unlike cases 8 and 9, the activity is not null-checked here. The alert also gets
                // a FragmentCallback built with 6 and this fragment, and the option value 108
                // instead of 236.
                Fragment fragment = (WalletFragment) this.state;
                FragmentActivity activity = fragment.P0();
                String okText = fragment.j0(2131886211);
                TypeChecks.e(okText, "getString(...)");
                DialogUtils.showAlert(activity, message, null, okText, null, new FragmentCallback(6, fragment), 108);
                return Db.x_2.a;
            }
            case 4: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                } else {
                    // With useTemplate set, the label string from the resource id held in state is
                    // put into a formatted resource string. Otherwise that label string is used
                    // alone.
                    boolean useTemplate = ((TickerConfig) this.owner).useTemplate;
                    State labelRes = (State) this.state;
                    // The resource id is read from the State when the label is built, so a change
                    // to the State changes the string used.
                    TickerItems.label(useTemplate
                            ? StringResources.formatString(2131887270, new Object[]{StringResources.string(((Number) labelRes.getValue()).intValue(), composer)}, composer)
                            : StringResources.string(((Number) labelRes.getValue()).intValue(), composer), null, false, composer, 0, 6);
                }
                return Db.x_2.a;
            }
            case 5: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                } else {
                    // A row node is built from the default modifier, the horizontal arrangement
                    // and the vertical alignment. Density, layout direction and view configuration
                    // are read from composition locals through composer.k.
                    composer.V(693286680);
                    UiModifier modifier = Z.i_2.l;
                    Arrangements horizontalArrangement = C.i_2.a;
                    Alignments verticalAlignment = Z.a_2.u;
                    app.layout.C_2 measurePolicy = C.Y_2.a(horizontalArrangement, verticalAlignment, composer);
                    composer.V(-1323940314);
                    ComposeScope densityLocal = androidx.compose.ui.platform.V_2.e;
                    Density density = (Density) composer.k(densityLocal);
                    ComposeScope layoutDirectionLocal = androidx.compose.ui.platform.V_2.k;
                    Direction layoutDirection = (Direction) composer.k(layoutDirectionLocal);
                    ComposeScope viewConfigLocal = androidx.compose.ui.platform.V_2.p;
                    androidx.compose.ui.platform.D0_2 viewConfig = (androidx.compose.ui.platform.D0_2) composer.k(viewConfigLocal);
                    t0.k_2.j_2.getClass();
                    t0.m_2 factory = t0.j.b;
                    Materializer materializer = r0.r.m(modifier);
                    // The node can only be emitted through a NodeApplier, otherwise ComposeIcons.E
                    // runs. The result is reused for the inner row, since the applier is the same.
                    boolean validApplier = composer.applier instanceof NodeApplier;
                    if (!validApplier) {
                        ComposeIcons.E();
                        throw null;
                    }
                    composer.Y();
                    // A new node is created with the factory only while inserting. Otherwise
                    // composer.j0() runs instead.
                    if (composer.inserting) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    composer.nodeExpected = false;
                    Function2 setMeasurePolicy = t0.j.e;
                    // The measure policy, density, layout direction, view configuration and
                    // materialized modifier are set in this order for the node.
                    ComposeIcons.N(composer, setMeasurePolicy, measurePolicy);
                    Function2 setDensity = t0.j.d;
                    ComposeIcons.N(composer, setDensity, density);
                    Function2 setLayoutDirection = t0.j.f;
                    ComposeIcons.N(composer, setLayoutDirection, layoutDirection);
                    Function2 setViewConfiguration = t0.j.g;
                    LayoutSteps.materialize(0, materializer, LayoutSteps.applyViewConfiguration(composer, viewConfig, setViewConfiguration, composer), composer, 2058660585);
                    Object diagnostic = this.owner;
                    boolean isReport = diagnostic instanceof Diagnostic;
                    State expanded = (State) this.state;
                    // A Diagnostic owner gives one report row. A Summary gives a padded inner row
                    // of its reports followed by a summary row. Any other owner gives an empty
                    // group. Each case opens its own group key, so a change of owner type replaces
                    // the group.
                    if (isReport) {
                        composer.V(-1037968187);
                        TickerItems.reportRow((Diagnostic) diagnostic, (Boolean) expanded.getValue(), composer, 0);
                        composer.q(false);
                    } else if (diagnostic instanceof Summary) {
                        composer.V(-1037968047);
                        // The inner row has padding 10 around the default modifier. It uses the
                        // same arrangement and alignment, with fresh reads of the three locals.
                        UiModifier paddedModifier = Paddings.padding(modifier, 10);
                        composer.V(693286680);
                        app.layout.C_2 innerMeasurePolicy = C.Y_2.a(horizontalArrangement, verticalAlignment, composer);
                        composer.V(-1323940314);
                        Density innerDensity = (Density) composer.k(densityLocal);
                        Direction innerLayoutDirection = (Direction) composer.k(layoutDirectionLocal);
                        androidx.compose.ui.platform.D0_2 innerViewConfig = (androidx.compose.ui.platform.D0_2) composer.k(viewConfigLocal);
                        Materializer innerMaterializer = r0.r.m(paddedModifier);
                        if (!validApplier) {
                            ComposeIcons.E();
                            throw null;
                        }
                        composer.Y();
                        if (composer.inserting) {
                            composer.l(factory);
                        } else {
                            composer.j0();
                        }
                        composer.nodeExpected = false;
                        ComposeIcons.N(composer, setMeasurePolicy, innerMeasurePolicy);
                        ComposeIcons.N(composer, setDensity, innerDensity);
                        ComposeIcons.N(composer, setLayoutDirection, innerLayoutDirection);
                        LayoutSteps.materialize(0, innerMaterializer, LayoutSteps.applyViewConfiguration(composer, innerViewConfig, setViewConfiguration, composer), composer, 2058660585);
                        composer.V(-1037967928);
                        Summary summary = (Summary) diagnostic;
                        // Every element of reports is cast to Diagnostic, so reports may hold only
                        // Diagnostic values. All report rows use the same expanded value.
                        Iterator iterator = summary.reports.iterator();
                        while (iterator.hasNext()) {
                            TickerItems.reportRow((Diagnostic) iterator.next(), (Boolean) expanded.getValue(), composer, 0);
                        }
                        composer.q(false);
                        boolean expandedValue = (Boolean) expanded.getValue();
                        // The summary row follows the report rows and shows summary.total with the
                        // expanded value read again.
                        TickerItems.summaryRow(summary.total, expandedValue, composer, 8);
                        // This endLayout closes the inner row and the q(false) after it closes the
                        // Summary case group. The endLayout at the end of the case closes the
                        // outer row.
                        LayoutSteps.endLayout(composer, false, true, false, false);
                        composer.q(false);
                    } else {
                        composer.V(-1037967654);
                        composer.q(false);
                    }
                    LayoutSteps.endLayout(composer, false, true, false, false);
                }
                return Db.x_2.a;
            }
            case 6: {
                String name = (String) first;
                ((Number) second).intValue();
                TypeChecks.f(name, "<anonymous parameter 0>");
                // The suggestions are replaced by a new empty list, not cleared in place, before
                // state.l() is called.
                ArrayList list = new ArrayList<>();
                ((SuggestionAdapter) this.owner).localSuggestions = list;
                ((Qb.a_2) this.state).l();
                return Db.x_2.a;
            }
            case 7: {
                // The first argument is the latitude and the second the longitude.
                double latitude = ((Number) first).doubleValue();
                double longitude = ((Number) second).doubleValue();
                ReservationData reservation = (ReservationData) this.owner;
                // Both values go to the object returned by getPayment, which must not be null. The
                // reservation is then passed to state.H.
                reservation.getPayment().latitude = latitude;
                reservation.getPayment().longitude = longitude;
                ((Qb.c_2) this.state).H(reservation);
                return Db.x_2.a;
            }
            case 8: {
                String message = (String) first;
                ((Number) second).intValue();
                TypeChecks.f(message, "error");
                ((PopupDialog) this.owner).dismiss();
                // Cases 8 and 9 differ only in the fragment type. When the activity is null the
                // dialog is still dismissed, but no alert is shown.
                Fragment fragment = (CancelledBookingsFragment) this.state;
                FragmentActivity activity = fragment.T();
                if (activity != null) {
                    String okText = fragment.j0(2131886211);
                    TypeChecks.e(okText, "getString(...)");
                    DialogUtils.showAlert(activity, message, null, okText, null, null, 236);
                }
                return Db.x_2.a;
            }
            case 9: {
                String message = (String) first;
                ((Number) second).intValue();
                TypeChecks.f(message, "error");
                ((PopupDialog) this.owner).dismiss();
                Fragment fragment = (CompletedBookingsFragment) this.state;
                FragmentActivity activity = fragment.T();
                if (activity != null) {
                    String okText = fragment.j0(2131886211);
                    TypeChecks.e(okText, "getString(...)");
                    DialogUtils.showAlert(activity, message, null, okText, null, null, 236);
                }
                return Db.x_2.a;
            }
            default: {
                String message = (String) first;
                ((Number) second).intValue();
                TypeChecks.f(message, "error");
                // Here owner is the fragment and state is the dialog.
                Fragment fragment = (UpcomingBookingsFragment) this.owner;
                if (fragment.T() != null) {
                    Activity activity = fragment.T();
                    Boolean destroyed;
                    if (activity != null) {
                        destroyed = activity.isDestroyed();
                    } else {
                        destroyed = null;
                    }
                    TypeChecks.c(destroyed);
                    // The alert appears only if the activity exists, is not destroyed and the
                    // dialog is still showing. If the dialog was already hidden, the message is
                    // dropped without an alert.
                    if (!destroyed) {
                        PopupDialog dialog = (PopupDialog) this.state;
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                            FragmentActivity hostActivity = fragment.T();
                            if (hostActivity != null) {
                                String okText = fragment.j0(2131886211);
                                TypeChecks.e(okText, "getString(...)");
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
