/*
 * Turns several asynchronous results into screen or state changes through one two-argument
 * callback type whose kind selects the branch. The branches cover five jobs: opening the
 * booking-propositions screen after a date search, splitting a grid's width into two column
 * offsets, composing an address bottom sheet, syncing territory settings into TerritoryManager and
 * preferences, and showing an error dialog before forwarding the error. The default branch reloads
 * a booking's passengers. Shared state is read and written through ServiceLocator and
 * TerritoryManager statics, so the effects of the booking and territory branches reach beyond the
 * instance.
 */
package app;

import views.ChangeTimeView;

import layout.Arrangements;
import layout.Padding;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import navigation.NavigationController;

import reflection.MethodRef;

import padding.PaddingUtils;

import runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import runtime.TypeChecks;

import runtime.ComposableLambda;

import extensions.ViewExtensions;

import sheet.Checks;

import app.api2.ErrorCallbackAdapter;
import app.bottomsheet.BottomSheetController;
import app.contact.SyncState;
import app.contact.Territory;
import app.di3.ServiceLocator;
import app.model.Booking;
import app.model.CustomerProfile;
import app.navigation.ScreenRegistry;
import app.reservation.ApiClient;
import dordevik.panes.ApiErrorWrapper;
import app.reservation.HttpMethod;
import app.reservation.ResponseHandler;
import app.territory.TerritoryManager;
import persistence.Storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.media.session.b_2;

import adapters.ActionAdapter;
import adapters.FunctionRef;

import autocomplete.AddressContent;
import autocomplete.AddressNavigation;
import J7.j;

import app.alerts.PopupDialog;

import grid.CellLayout;

import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.rideinfo.bellevex.BelleVexActivity;
import io.ralbetia.padamvx.rideinfo.bellevex.assistancebooking.changebooking.ChangeBookingDateSearchActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;

import app.shared.helpers.DialogUtils;

import org.json.JSONException;
import org.json.JSONObject;

import picker.TimeoutHandler;

import bellevex.callbacks.BelleVexResultLambda;

import results.DialogResultCallback;

import androidx.compose.ui.unit.Density;

import unit.Constraints;

import units.Direction;

import y5.CodeFieldGroup;

/**
 * One class serves several two-argument callbacks: kind picks the case in invoke, and first,
 * second and third carry that case's captured objects, whose types differ per kind.
 */
public final class ContinuationLambda extends Lambda implements Function2 {
    /**
     * Values 0 to 4 select the matching case; any other value, including the 5 set by the
     * three-argument constructor, runs the default branch.
     */
    public final int kind;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Fills the fields in a different order from the four-argument constructor: the activity goes
     * to second and the dialog to first, which matches the casts in the default branch of invoke.
     */
    public ContinuationLambda(BelleVexActivity belleVexActivity, PopupDialog activityContext, Function1 listCallback1) {
        super(2);
        this.kind = 5;
        this.second = belleVexActivity;
        this.first = activityContext;
        this.third = listCallback1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Booking booking = (Booking) obj;
                List list = (List) obj2;
                TypeChecks.checkParameter(booking, "requestInfo");
                TypeChecks.checkParameter(list, "propositions");
                ((PopupDialog) this.first).dismiss();
                HashMap params = new HashMap();
                ChangeBookingDateSearchActivity activity = (ChangeBookingDateSearchActivity) this.second;
                Booking currentBooking = activity.booking;
                // If the activity's booking is unset, the branch throws instead of navigating.
                if (currentBooking == null) {
                    TypeChecks.throwUninitialized("booking");
                    throw null;
                }
                // The extras pair the activity's current booking with the id of the request
                // booking passed in as the first argument, so the two need not be the same
                // booking.
                params.put("extra-test", currentBooking);
                params.put("extra-request-id", Integer.valueOf(booking.getId()));
                ServiceLocator serviceLocator = ServiceLocator.instance;
                // Origin and destination of the request go into the shared search state held by
                // the service locator, not into the extras map.
                ServiceLocator.getTokenRequest().searchState.setOrigin(booking.getDeparturePosition());
                ServiceLocator.getTokenRequest().searchState.setDestination(booking.getDestinationPosition());
                // In this kind, third holds the searched date.
                params.put("extra-date-search", (Date) this.third);
                ChangeTimeView changeTimeView = activity.changeTimeView;
                if (changeTimeView == null) {
                    TypeChecks.throwUninitialized("changeTimeView");
                    throw null;
                }
                // The picker view is cast to TimeoutHandler to read the selected restriction type;
                // a null picker throws instead of navigating.
                TimeoutHandler timeoutHandler = (TimeoutHandler) changeTimeView.timePickerView;
                if (timeoutHandler != null) {
                    params.put("extra-restriction-type", timeoutHandler.getSelectedRestrictionType());
                    params.put("extra-propositions", list);
                    // Navigation runs only when every field was present, with the full extras map
                    // and the propositions screen entry.
                    b_2.S(ScreenRegistry.modifyBookingPropositions, activity, params);
                    return Unit.INSTANCE;
                }
                TypeChecks.throwUninitialized("timePickerView");
                throw null;
            case 1:
                Density density = (Density) obj;
                // obj2 arrives as a boxed Constraints, and its packed long is read directly.
                long constraints = ((Constraints) obj2).value;
                TypeChecks.checkParameter(density, "$this$null");
                // An unbounded max width is rejected because the column widths below are split
                // from it.
                if (Constraints.maxWidth(constraints) == Integer.MAX_VALUE) {
                    throw new IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.".toString());
                }
                Direction direction = Direction.LTR;
                Padding paddingSpec = (Padding) this.first;
                // Padding is resolved for left-to-right only, so start plus end gives the total
                // horizontal inset whatever the layout direction.
                float horizontalPadding = PaddingUtils.startPadding(paddingSpec, direction) + PaddingUtils.endPadding(paddingSpec, direction);
                int availableWidth = Constraints.maxWidth(constraints) - density.roundToPx(horizontalPadding);
                int spacing = density.roundToPx(((Arrangements) this.third).spacing);
                CellLayout cellLayout = (CellLayout) this.second;
                // getClass() acts only as a null check on the cell layout here.
                cellLayout.getClass();
                // One spacing gap sits between the two columns. Example: maxWidth 1001 px, padding
                // 16 + 16 dp at density 2 gives 64 px, so availableWidth is 937; spacing 8 dp
                // gives 16 px, so i = 921, i2 = 460 and i3 = 1.
                int i = availableWidth - spacing;
                int i2 = i / 2;
                int i3 = i % 2;
                ArrayList arrayList = new ArrayList(2);
                // The remainder goes one pixel at a time to the leading columns: with i3 = 1 the
                // widths are 461 and 460, which add back up to 921.
                for (int i4 = 0; i4 < 2; i4++) {
                    arrayList.add(Integer.valueOf((i4 < i3 ? 1 : 0) + i2));
                }
                // turn the cell widths into running offsets
                ArrayList cellOffsets = (ArrayList) CollectionsKt.toMutableList(arrayList);
                int size = cellOffsets.size();
                // Each entry becomes the sum of itself and every earlier entry, so [461, 460]
                // becomes [461, 921] and the last value is the total width inside the padding.
                for (int i5 = 1; i5 < size; i5++) {
                    int intValue = ((Number) cellOffsets.get(i5)).intValue();
                    cellOffsets.set(i5, Integer.valueOf(((Number) cellOffsets.get(i5 - 1)).intValue() + intValue));
                }
                return cellOffsets;
            case 2:
                Composer composer = (Composer) obj;
                // This is the Compose skip test: when the change bits masked with 11 equal 2 and
                // the composer allows skipping, the whole group is skipped; otherwise the sheet is
                // composed again.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.canSkip()) {
                    NavigationController navigationController = (NavigationController) this.first;
                    // The reference wraps navigateToContent on the navigation controller and is
                    // handed to the sheet rather than called here.
                    FunctionRef navigateRef = new FunctionRef(0, navigationController, AddressNavigation.class, "navigateToContent", "navigateToContent(Landroidx/navigation/NavHostController;)V", 1, 17);
                    AddressElementActivity addressElementActivity = (AddressElementActivity) this.second;
                    j addressNavigator = AddressElementActivity.D0(addressElementActivity).d;
                    // dismiss is bound to the object obtained from the activity at the moment of
                    // composition.
                    MethodRef dismissRef = new MethodRef(0, addressNavigator, j.class, "dismiss", "dismiss(Lcom/stripe/android/paymentsheet/addresselement/AddressLauncherResult;)V", 0, 2);
                    NavigationController contentController = (NavigationController) this.first;
                    // The sheet body is a composable lambda built from the same controller and the
                    // activity.
                    ComposableLambda content = ViewExtensions.composableLambda(composer, -106257567, new AddressContent(contentController, addressElementActivity, 1));
                    // first serves both as the navigation target and as the content's controller;
                    // third is the bottom-sheet controller passed to the show call.
                    Checks.show((BottomSheetController) this.third, null, dismissRef, navigateRef, content, composer, 24584, 2);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            case 3:
                SyncState syncState = (SyncState) obj;
                ArrayList territoriesParams = (ArrayList) obj2;
                TypeChecks.checkParameter(syncState, "regionalParams");
                TypeChecks.checkParameter(territoriesParams, "territoriesParams");
                ServiceLocator serviceLocator2 = ServiceLocator.instance;
                ApiClient apiClient = ServiceLocator.getApi();
                ActionAdapter actionAdapter = new ActionAdapter((Function0) this.second, 11);
                ErrorCallbackAdapter errorCallbackAdapter = new ErrorCallbackAdapter((Function2) this.third, 15);
                // The products request is only started here, and its result and error go through
                // the adapters wrapping second and third. The code below does not wait for it.
                apiClient.request(HttpMethod.GET, "products/current/", null, null, true, new ResponseHandler(3, actionAdapter), new ApiErrorWrapper(errorCallbackAdapter, 2));
                TerritoryManager territoryManager = TerritoryManager.INSTANCE;
                Storage storage = TerritoryManager.storage;
                if (storage == null) {
                    TypeChecks.throwUninitialized("storage");
                    throw null;
                }
                // The saved territory is read first. A missing value leaves territory null, and
                // malformed JSON is printed and also leaves it null.
                String string = ((SharedPreferences) storage.preferences).getString("app_current_territory_parameters", null);
                Territory territory = null;
                if (string != null) {
                    try {
                        territory = new Territory(new JSONObject(string));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                TerritoryManager.store = syncState;
                Storage storage2 = TerritoryManager.storage;
                if (storage2 == null) {
                    TypeChecks.throwUninitialized("storage");
                    throw null;
                }
                SharedPreferences sharedPreferences = (SharedPreferences) storage2.preferences;
                // The server parameters key is cleared and then rewritten with the new sync
                // state's JSON, in two separate edits.
                sharedPreferences.edit().putString("app_server_parameters", null).apply();
                sharedPreferences.edit().putString("app_server_parameters", syncState.json.toString()).apply();
                // The old list is emptied and then replaced by the list passed in, so later reads
                // see only territoriesParams.
                TerritoryManager.territories.clear();
                TerritoryManager.territories = territoriesParams;
                String str = (String) this.first;
                // The saved territory key, or null when none was saved, is selected before any
                // narrowing by first.
                TerritoryManager.selectTerritory(territory != null ? territory.getTerritoryKey() : null);
                // When first names a territory key, the list is narrowed to that single match. A
                // key missing from the list throws NoSuchElementException, which happens after the
                // products request and the preference writes.
                if (str != null) {
                    Iterator it = TerritoryManager.territories.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        Territory territory2 = (Territory) it.next();
                        if (TypeChecks.areEqual(territory2.getTerritoryKey(), str)) {
                            TerritoryManager.territories = CollectionsKt.arrayListOf(new Territory[]{territory2});
                            break;
                        }
                    }
                }
                // Example: territories [A, B, C] with first = B become [B], and B is selected
                // here. With first null and a single territory A, A is selected, replacing the
                // earlier choice.
                if (TerritoryManager.territories.size() == 1) {
                    TerritoryManager.selectTerritory(((Territory) CollectionsKt.first(TerritoryManager.territories)).getTerritoryKey());
                }
                return Unit.INSTANCE;
            case 4:
                String str2 = (String) obj;
                int errorCode = ((Number) obj2).intValue();
                TypeChecks.checkParameter(str2, "error");
                ((PopupDialog) this.first).dismiss();
                CodeFieldGroup codeFieldGroup = (CodeFieldGroup) this.second;
                Context context2 = (Context) codeFieldGroup.context;
                String string2 = context2.getString(R.string.alert_ok);
                TypeChecks.checkValue(string2, "getString(...)");
                // The error message is shown with the localized OK label as its button text.
                DialogUtils.showErrorDialog(context2, str2, null, string2, null, null, 236);
                Function2 errorCallback = (Function2) this.third;
                // The forwarded callback is optional; when present, it receives the same message
                // and the original error code after the dialog is shown.
                if (errorCallback != null) {
                    errorCallback.invoke(str2, Integer.valueOf(errorCode));
                }
                return Unit.INSTANCE;
            default:
                CustomerProfile customerProfile = (CustomerProfile) obj;
                ArrayList arrayList2 = (ArrayList) obj2;
                TypeChecks.checkParameter(customerProfile, "<anonymous parameter 0>");
                TypeChecks.checkParameter(arrayList2, "<anonymous parameter 1>");
                ServiceLocator serviceLocator3 = ServiceLocator.instance;
                ApiClient apiClient2 = ServiceLocator.getApi();
                // In this kind, second holds the activity set by the three-argument constructor.
                Booking booking2 = ((BelleVexActivity) this.second).mBooking;
                if (booking2 == null) {
                    TypeChecks.throwUninitialized("mBooking");
                    throw null;
                }
                // Reloads the current booking's passengers for its passenger sheet; the two
                // arguments are ignored.
                apiClient2.getPassengers(booking2.getId(), new DialogResultCallback((PopupDialog) this.first, 14, (Function1) this.third), new BelleVexResultLambda((PopupDialog) this.first, (BelleVexActivity) this.second, 2));
                return Unit.INSTANCE;
        }
    }

    public ContinuationLambda(Object obj, Object obj2, Object obj3, int i) {
        super(2);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
