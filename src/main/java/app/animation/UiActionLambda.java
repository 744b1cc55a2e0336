/*
 * Bundles sixteen unrelated one-argument callbacks into one Function1. branch picks the case in
 * invoke, owner and payload are the objects captured for that case and cast there, and p1 is the
 * value the callback receives. The cases cover animation registration, semantics, focus and toggle
 * handling, ticker input, autocomplete selection with a stored history, booking lists in three
 * fragments, passenger counting and opening the phone dialer. Each case except 0 returns Unit;
 * case 0 returns a DisposableHandle. An owner, payload or argument of the wrong type for the
 * chosen branch fails with ClassCastException at its cast.
 */
package app.animation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.api2.NodeType;
import app.api2.ReservationData;
import app.billing.AppInstance;
import app.booking.BookingAdapter;
import app.booking.CancelledBookingsFragment;
import app.booking.CompletedBookingsFragment;
import app.booking.UpcomingBookingsFragment;
import app.alerts.PopupDialog;
import androidx.fragment.app.FragmentActivity;
import G.g;
import androidx.compose.runtime.MutableState;
import app.compose.EffectScope;
import app.core.MutableStateHolder;
import scopes.Launcher;
import kotlinx.coroutines.CoroutineScope;
import app.drawing.ContentDrawScope;
import app.compose.effects.DisposableHandle;
import kotlin.NoWhenBranchMatchedException;
import focus.FocusState;
import app.focus.StateHolder;
import graphics.TintFilter;
import painting.Painter;
import app.model.Booking;
import app.model.Category;
import app.model.Status;
import app.model.CustomerProfile;
import app.paint.PainterHelper;
import app.semantics.SemanticsAction;
import animation.AnimationState;
import semantics.SemanticsKeys;
import x0.q_2;
import semantics.SemanticsScope;
import app.state.StateUtils;
import app.ticker.ConfigLoader;
import app.ticker.TickerExpandModel;
import app.ticker.TickerConfig;
import app.ticker.TickerInput;
import app.timer.RetryTimer;
import app.toggle.ToggleHandler;
import app.ui.binding.ConstraintRecyclerBinding;
import app.ui.binding.ListItemBinding;
import app.util.ViewExtensions;
import app.view.GlobalLayoutAction;
import app2.ShownEventsStore;

import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewDescription;
import io.ralbetia.padamvx.App;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.bookingsearch.autocomplete.SearchAutocompleteActivity;
import io.ralbetia.padamvx.rideinfo.bellevex.BelleVexActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;

import org.json.JSONArray;
import org.json.JSONException;

public final class UiActionLambda extends Lambda implements Function1 {
    /**
     * Values 0 to 14 each select their own case; any other value runs the default case, which
     * opens the dialer.
     */
    public final int branch;
    /**
     * What owner and payload hold depends on branch; each case casts them to the types it needs,
     * such as a TransitionHolder and an AnimationState in case 0.
     */
    public final Object owner;
    public final Object payload;

    public UiActionLambda(Object owner, int branch, Object payload) {
        super(1);
        this.branch = branch;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p1) {
        // Shared return value for every case except 0.
        Unit result = Unit.INSTANCE;
        Object payload0 = payload;
        Object owner0 = owner;
        switch (branch) {
            // Registers the animation with the holder and returns a DisposableHandle built with
            // code 13 that keeps both, so the effect's disposal can reach the same holder and
            // animation.
            case 0: {
                final EffectScope effectScope = (EffectScope) p1;
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                final TransitionHolder transitionHolder = (TransitionHolder) owner0;
                AnimationState animation = (AnimationState) payload0;
                Intrinsics.checkNotNullParameter(animation, "animation");
                transitionHolder.animations.add(animation);
                return new DisposableHandle(transitionHolder, 13, animation);
            }
            // Sets the owner string as content description and the payload string as test tag,
            // writing the tag through SemanticsKeys.tagKey with q_2.properties[0] as the property
            // reference.
            case 1: {
                final SemanticsScope semanticsScope = (SemanticsScope) p1;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                q_2.setDescription(semanticsScope, (String) owner0);
                String testTag = (String) payload0;
                Intrinsics.checkNotNullParameter(testTag, "<set-?>");
                SemanticsKeys.tagKey.set(semanticsScope, q_2.properties[0], testTag);
                return result;
            }
            // Only focus that is active starts work: it launches a ConfigLoader for the payload
            // config on the owner's coroutine scope. Inactive focus does nothing.
            case 2: {
                final FocusState resultState = (FocusState) p1;
                Intrinsics.checkNotNullParameter(resultState, "it");
                if (resultState.isActive()) {
                    final g config = (g) payload0;
                    ConfigLoader callback = new ConfigLoader(config, null);
                    Launcher.launch((CoroutineScope) owner0, null, 0, callback, 3);
                    return result;
                }
                return result;
            }
            // The payload state remembers the last focus seen, and the owner's focused state is
            // written only when the new focus differs from it. For example, stored false with
            // active focus sets focused to true and stores true; a second active event then leaves
            // focused alone.
            case 3: {
                final FocusState resultState = (FocusState) p1;
                Intrinsics.checkNotNullParameter(resultState, "it");
                final MutableState composeFrame = (MutableState) payload0;
                if (((Boolean) composeFrame.getValue()).booleanValue() != resultState.isActive()) {
                    ((TickerConfig) owner0).focused.setValue(resultState.isActive());
                }
                composeFrame.setValue(resultState.isActive());
                return result;
            }
            // The Boolean argument is unboxed but not used, so it must be non-null. expanded
            // becomes the negation of the payload holder's value, so a holder holding true sets
            // expanded to false.
            case 4: {
                ((Boolean) p1).booleanValue();
                Boolean bool = !((Boolean) ((MutableStateHolder) payload0).getValue()).booleanValue();
                ((TickerExpandModel) owner0).expanded.setValue(bool);
                return result;
            }
            // When the ticker input has a current mode, its name goes to the payload callback
            // before the text is submitted; without a mode, the text is still submitted.
            case 5: {
                String p1FCasted = (String) p1;
                Intrinsics.checkNotNullParameter(p1FCasted, "it");
                TickerInput tickerInput = (TickerInput) owner0;
                RetryTimer mode = tickerInput.currentMode();
                if (mode != null) {
                    ((Function1) payload0).invoke(mode.name());
                }
                tickerInput.submit(p1FCasted);
                return result;
            }
            // The text and the activity's log tag are only null-checked; the payload callback then
            // receives null, not the text.
            case 6: {
                Intrinsics.checkNotNullParameter((String) p1, "it");
                Intrinsics.checkNotNullParameter(((SearchAutocompleteActivity) owner0).logTag, "tag");
                ((Function1) payload0).invoke(null);
                return result;
            }
            // A null selection skips everything except loadIntentExtras at the end. A non-null
            // selection fills the text field from the previous data in payload and updates the
            // start icon. It is then recorded in the stored history unless it is a geolocation,
            // and the activity finishes with it.
            case 7: {
                ReservationData reservationData = (ReservationData) p1;
                SearchAutocompleteActivity searchAutocompleteActivity = (SearchAutocompleteActivity) owner0;
                Object handled = null;
                if (reservationData != null) {
                    int requestCode = SearchAutocompleteActivity.REQUEST_CODE;
                    ReservationData previous = (ReservationData) payload0;
                    // Text for the field comes from the previous data's type ordinal: 0, 3 and 4
                    // use its label, 1, 2 and 5 use its place name, and any other ordinal throws
                    // NoWhenBranchMatchedException.
                    int ordinal = previous.getType().ordinal();
                    String text;
                    if (ordinal != 0) {
                        if (ordinal != 1 && ordinal != 2) {
                            if (ordinal == 3 || ordinal == 4) {
                                text = previous.getLabel();
                            } else {
                                if (ordinal != 5) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                text = previous.getPlace().name;
                            }
                        } else {
                            text = previous.getPlace().name;
                        }
                    } else {
                        text = previous.getLabel();
                    }
                    ListItemBinding binding = searchAutocompleteActivity.binding;
                    // An unset binding throws UninitializedPropertyAccessException naming binding
                    // before the field is touched.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((EditText) binding.secondaryView).setText(text, TextView.BufferType.EDITABLE);
                    // The icon follows the selected type. Ordinal 0 and ordinals 1 to 4 each
                    // choose between their own two icons by isFromInput, and ordinal 5 always uses
                    // one fixed icon. A null isFromInput leaves the current icon unchanged.
                    int selectedOrdinal = reservationData.getType().ordinal();
                    Number iconRes;
                    if (selectedOrdinal != 0) {
                        if (selectedOrdinal != 1 && selectedOrdinal != 2 && selectedOrdinal != 3 && selectedOrdinal != 4) {
                            if (selectedOrdinal != 5) {
                                throw new NoWhenBranchMatchedException();
                            }
                            iconRes = 2131165713;
                        } else {
                            Boolean isDeparture = searchAutocompleteActivity.isFromInput;
                            if (isDeparture != null) {
                                iconRes = isDeparture.booleanValue() ? 2131165371 : 2131165370;
                            } else {
                                iconRes = null;
                            }
                        }
                    } else {
                        Boolean isDeparture = searchAutocompleteActivity.isFromInput;
                        if (isDeparture != null) {
                            iconRes = isDeparture.booleanValue() ? 2131166021 : 2131166020;
                        } else {
                            iconRes = null;
                        }
                    }
                    if (iconRes != null) {
                        searchAutocompleteActivity.setStartDrawable(iconRes.intValue());
                    }
                    // Geolocation selections are never written to history; selections of every
                    // other type are.
                    if (reservationData.getType() != NodeType.GEOLOCATION) {
                        Context appContext = App.appContext;
                        // The history is a JSON array stored as a string in shared preferences; a
                        // missing key gives null.
                        String string = ((SharedPreferences) AppInstance.getStore().preferences).getString("history_suggestions", null);
                        JSONArray history = null;
                        if (string != null) {
                            // Text that fails to parse leaves history null, so the else branch
                            // replaces it with a new array holding only this selection.
                            try {
                                history = new JSONArray(string);
                            } catch (JSONException e) {
                            }
                        }
                        if (history != null) {
                            int length = history.length();
                            try {
                                // Removes the first entry whose serialized JSON text equals the
                                // selection's, so choosing an entry again moves it to the end
                                // instead of duplicating it; the loop stops after one removal. A
                                // JSONException here is rethrown unchecked.
                                for (int i = 0; i < length; i++) {
                                    if (Intrinsics.areEqual(reservationData.toJson().toString(), history.getJSONObject(i).toString())) {
                                        history.remove(i);
                                        break;
                                    }
                                }
                            } catch (JSONException e) {
                                throw sneakyThrow(e);
                            }
                            // Appends the selection as the newest entry. Starting from A B C D E,
                            // choosing C gives A B D E C with no trim, while choosing a new F
                            // gives six entries, and the trim leaves B C D E F.
                            history.put(reservationData.toJson());
                            // Keep at most five entries, dropping the oldest one
                            if (history.length() > 5) {
                                history.remove(0);
                            }
                            Context appContext2 = App.appContext;
                            ShownEventsStore store = AppInstance.getStore();
                            // The updated array is written back under the same key; apply() saves
                            // it asynchronously.
                            String serialized = history.toString();
                            Intrinsics.checkNotNullExpressionValue(serialized, "toString(...)");
                            ((SharedPreferences) store.preferences).edit().putString("history_suggestions", serialized).apply();
                        } else {
                            // With no readable history, a new array holding only this selection is
                            // stored.
                            JSONArray newHistory = new JSONArray();
                            newHistory.put(reservationData.toJson());
                            ShownEventsStore store = AppInstance.getStore();
                            String serialized = newHistory.toString();
                            Intrinsics.checkNotNullExpressionValue(serialized, "toString(...)");
                            ((SharedPreferences) store.preferences).edit().putString("history_suggestions", serialized).apply();
                        }
                    }
                    SearchAutocompleteActivity.finishWithPosition(searchAutocompleteActivity, reservationData);
                    handled = result;
                }
                // handled is set only after a non-null selection is processed, so this reload runs
                // only when the selection was null.
                if (handled == null) {
                    int requestCode = SearchAutocompleteActivity.REQUEST_CODE;
                    searchAutocompleteActivity.loadIntentExtras();
                }
                return result;
            }
            // Dismisses the owner dialog, then shows either an empty-state block or the booking
            // list for the cancelled bookings fragment in payload. For an empty list, the recycler
            // is hidden and a freshly inflated empty-state layout goes into bottomLayout.
            case 8: {
                List items = (List) p1;
                Intrinsics.checkNotNullParameter(items, "it");
                ((PopupDialog) owner0).dismiss();
                CancelledBookingsFragment cancelledBookingsFragment = (CancelledBookingsFragment) payload0;
                cancelledBookingsFragment.getClass();
                if (items.isEmpty()) {
                    String string = cancelledBookingsFragment.getString(2131886756);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ConstraintRecyclerBinding binding = cancelledBookingsFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    RecyclerView recyclerCancelledBookings = binding.listView;
                    Intrinsics.checkNotNullExpressionValue(recyclerCancelledBookings, "recyclerCancelledBookings");
                    ViewExtensions.hide(recyclerCancelledBookings);
                    Context mContext = cancelledBookingsFragment.requireHostActivity();
                    ConstraintRecyclerBinding binding2 = cancelledBookingsFragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    ViewGroup blockEmptyView = binding2.bottomLayout;
                    Intrinsics.checkNotNullExpressionValue(blockEmptyView, "blockEmptyView");
                    // Inflated without attaching, so the layout is added only after both child
                    // views are found.
                    View view = LayoutInflater.from(mContext).inflate(2131493196, blockEmptyView, false);
                    // i tracks which child ID is being looked up, so the exception below names the
                    // image view when the icon is missing and the text view when the text is
                    // missing.
                    int i = R.id.img_miter_filter_empty;
                    ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.img_miter_filter_empty);
                    if (icon != null) {
                        i = R.id.text_miter_filter_empty;
                        TextView text = (PUITextviewDescription) ViewBindings.findChildViewById(view, R.id.text_miter_filter_empty);
                        if (text != null) {
                            ConstraintLayout viewToAdd = (ConstraintLayout) view;
                            // Clearing bottomLayout first keeps repeated empty results from
                            // stacking several empty-state layouts.
                            blockEmptyView.removeAllViews();
                            blockEmptyView.addView(viewToAdd);
                            Drawable drawable = mContext.getDrawable(2131165661);
                            Intrinsics.checkNotNull(drawable);
                            // mutate() returns the same drawable with its own state, so the tint
                            // below shows on the icon without spreading to other uses of that
                            // drawable resource.
                            Drawable wrapped = drawable.mutate();
                            Intrinsics.checkNotNullExpressionValue(wrapped, "{\n                wrapped.mutate()\n            }");
                            mContext.getColor(2131034944);
                            wrapped.setTint(mContext.getColor(2131034944));
                            icon.setImageDrawable(drawable);
                            text.setText(string);
                            return result;
                        } else {
                            i = R.id.text_miter_filter_empty;
                        }
                    }
                    // Reached only when a required child view is missing.
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                }
                // For a non-empty list, the empty-state block is hidden, and the list gets a new
                // layout manager and a new BookingAdapter over the items, with the fragment passed
                // along.
                ConstraintRecyclerBinding binding3 = cancelledBookingsFragment.binding;
                Intrinsics.checkNotNull(binding3);
                ConstraintLayout blockEmptyView2 = binding3.bottomLayout;
                Intrinsics.checkNotNullExpressionValue(blockEmptyView2, "blockEmptyView");
                ViewExtensions.hide(blockEmptyView2);
                ConstraintRecyclerBinding binding4 = cancelledBookingsFragment.binding;
                Intrinsics.checkNotNull(binding4);
                Context mContext2 = cancelledBookingsFragment.requireHostActivity();
                LinearLayoutManager layoutManager = new LinearLayoutManager(1);
                binding4.listView.setLayoutManager(layoutManager);
                ConstraintRecyclerBinding binding5 = cancelledBookingsFragment.binding;
                Intrinsics.checkNotNull(binding5);
                FragmentActivity mContextHolder = cancelledBookingsFragment.requireHostActivity();
                BookingAdapter adapter = new BookingAdapter(mContextHolder, cancelledBookingsFragment, items);
                binding5.listView.setAdapter(adapter);
                return result;
            }
            // Same flow as case 8 for the completed bookings fragment in payload, with its own
            // message string and empty-state icon.
            case 9: {
                List items = (List) p1;
                Intrinsics.checkNotNullParameter(items, "it");
                ((PopupDialog) owner0).dismiss();
                CompletedBookingsFragment completedBookingsFragment = (CompletedBookingsFragment) payload0;
                completedBookingsFragment.getClass();
                if (items.isEmpty()) {
                    String string = completedBookingsFragment.getString(2131886758);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ConstraintRecyclerBinding binding = completedBookingsFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    RecyclerView recyclerPastBookings = binding.listView;
                    Intrinsics.checkNotNullExpressionValue(recyclerPastBookings, "recyclerPastBookings");
                    ViewExtensions.hide(recyclerPastBookings);
                    Context mContext = completedBookingsFragment.requireHostActivity();
                    ConstraintRecyclerBinding binding2 = completedBookingsFragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    ViewGroup blockEmptyView = binding2.bottomLayout;
                    Intrinsics.checkNotNullExpressionValue(blockEmptyView, "blockEmptyView");
                    View view = LayoutInflater.from(mContext).inflate(2131493196, blockEmptyView, false);
                    int i = R.id.img_miter_filter_empty;
                    ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.img_miter_filter_empty);
                    if (icon != null) {
                        i = R.id.text_miter_filter_empty;
                        TextView text = (PUITextviewDescription) ViewBindings.findChildViewById(view, R.id.text_miter_filter_empty);
                        if (text != null) {
                            ConstraintLayout viewToAdd = (ConstraintLayout) view;
                            blockEmptyView.removeAllViews();
                            blockEmptyView.addView(viewToAdd);
                            Drawable drawable = mContext.getDrawable(2131165777);
                            Intrinsics.checkNotNull(drawable);
                            Drawable wrapped = drawable.mutate();
                            Intrinsics.checkNotNullExpressionValue(wrapped, "{\n                wrapped.mutate()\n            }");
                            mContext.getColor(2131034944);
                            wrapped.setTint(mContext.getColor(2131034944));
                            icon.setImageDrawable(drawable);
                            text.setText(string);
                            return result;
                        } else {
                            i = R.id.text_miter_filter_empty;
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                }
                ConstraintRecyclerBinding binding3 = completedBookingsFragment.binding;
                Intrinsics.checkNotNull(binding3);
                ConstraintLayout blockEmptyView2 = binding3.bottomLayout;
                Intrinsics.checkNotNullExpressionValue(blockEmptyView2, "blockEmptyView");
                ViewExtensions.hide(blockEmptyView2);
                ConstraintRecyclerBinding binding4 = completedBookingsFragment.binding;
                Intrinsics.checkNotNull(binding4);
                Context mContext2 = completedBookingsFragment.requireHostActivity();
                LinearLayoutManager layoutManager = new LinearLayoutManager(1);
                binding4.listView.setLayoutManager(layoutManager);
                ConstraintRecyclerBinding binding5 = completedBookingsFragment.binding;
                Intrinsics.checkNotNull(binding5);
                FragmentActivity mContextHolder = completedBookingsFragment.requireHostActivity();
                BookingAdapter adapter = new BookingAdapter(mContextHolder, completedBookingsFragment, items);
                binding5.listView.setAdapter(adapter);
                return result;
            }
            // Unlike cases 8 and 9, the fragment is the owner and the dialog is the payload.
            // Nothing happens unless the fragment's activity exists, is not destroyed and the
            // dialog is still showing. In that case the dialog is dismissed, and the same
            // empty-state or list display follows, using View.GONE to hide views.
            case 10: {
                List items = (List) p1;
                Intrinsics.checkNotNullParameter(items, "it");
                UpcomingBookingsFragment fragment = (UpcomingBookingsFragment) owner0;
                if (fragment.getActivity() != null) {
                    Activity it = fragment.getActivity();
                    Boolean destroyed = null;
                    if (it != null) {
                        destroyed = it.isDestroyed();
                    }
                    Intrinsics.checkNotNull(destroyed);
                    if (!destroyed.booleanValue()) {
                        PopupDialog infoDialog = (PopupDialog) payload0;
                        if (infoDialog.isShowing()) {
                            // The dialog is dismissed only here, so when the activity is gone or
                            // destroyed it stays as it was.
                            infoDialog.dismiss();
                            if (items.isEmpty()) {
                                ConstraintRecyclerBinding binding = fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                View blockUpcomingRides = binding.listView;
                                Intrinsics.checkNotNullExpressionValue(blockUpcomingRides, "recyclerBookings");
                                blockUpcomingRides.setVisibility(8);
                                String string = fragment.getString(2131886761);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                Context mContext = fragment.requireHostActivity();
                                ConstraintRecyclerBinding binding2 = fragment.binding;
                                Intrinsics.checkNotNull(binding2);
                                ViewGroup blockEmptyView = binding2.bottomLayout;
                                Intrinsics.checkNotNullExpressionValue(blockEmptyView, "blockEmptyView");
                                View view = LayoutInflater.from(mContext).inflate(2131493196, blockEmptyView, false);
                                int i = R.id.img_miter_filter_empty;
                                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.img_miter_filter_empty);
                                if (icon != null) {
                                    i = R.id.text_miter_filter_empty;
                                    TextView text = (PUITextviewDescription) ViewBindings.findChildViewById(view, R.id.text_miter_filter_empty);
                                    if (text != null) {
                                        ConstraintLayout viewToAdd = (ConstraintLayout) view;
                                        blockEmptyView.removeAllViews();
                                        blockEmptyView.addView(viewToAdd);
                                        Drawable drawable = mContext.getDrawable(2131165812);
                                        Intrinsics.checkNotNull(drawable);
                                        Drawable wrapped = drawable.mutate();
                                        Intrinsics.checkNotNullExpressionValue(wrapped, "{\n                wrapped.mutate()\n            }");
                                        mContext.getColor(2131034944);
                                        wrapped.setTint(mContext.getColor(2131034944));
                                        icon.setImageDrawable(drawable);
                                        text.setText(string);
                                        return result;
                                    } else {
                                        i = R.id.text_miter_filter_empty;
                                    }
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                            }
                            ConstraintRecyclerBinding binding3 = fragment.binding;
                            Intrinsics.checkNotNull(binding3);
                            ConstraintLayout blockEmptyView2 = binding3.bottomLayout;
                            Intrinsics.checkNotNullExpressionValue(blockEmptyView2, "blockEmptyView");
                            blockEmptyView2.setVisibility(8);
                            ConstraintRecyclerBinding binding4 = fragment.binding;
                            Intrinsics.checkNotNull(binding4);
                            Context mContext2 = fragment.requireHostActivity();
                            LinearLayoutManager layoutManager = new LinearLayoutManager(1);
                            binding4.listView.setLayoutManager(layoutManager);
                            ConstraintRecyclerBinding binding5 = fragment.binding;
                            Intrinsics.checkNotNull(binding5);
                            FragmentActivity mContextHolder = fragment.requireHostActivity();
                            BookingAdapter adapter = new BookingAdapter(mContextHolder, fragment, items);
                            binding5.listView.setAdapter(adapter);
                            ConstraintRecyclerBinding binding6 = fragment.binding;
                            Intrinsics.checkNotNull(binding6);
                            // After the adapter is set, a GlobalLayoutAction with code 5 is
                            // registered on the list's view tree, so it runs on a later layout
                            // pass.
                            binding6.listView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutAction(5, fragment));
                        }
                    }
                }
                return result;
            }
            // Draws the composable's own content first and then paints the owner painter with the
            // payload tint filter on top; reversing the order would hide the painter under the
            // content.
            case 11: {
                final ContentDrawScope contentDrawScope = (ContentDrawScope) p1;
                Intrinsics.checkNotNullParameter(contentDrawScope, "$this$onDrawWithContent");
                contentDrawScope.drawContent();
                PainterHelper.paint(contentDrawScope, (Painter) owner0, (TintFilter) payload0, 0.0F, null, 60);
                return result;
            }
            // Marks the node checked from the owner state through StateUtils.isChecked. Its click
            // action becomes a ToggleHandler built with code 14 over the payload holder and that
            // state, with no action label.
            case 12: {
                final SemanticsScope semanticsScope = (SemanticsScope) p1;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                MutableState composeFrame = (MutableState) owner0;
                boolean booleanValue = StateUtils.isChecked(composeFrame);
                KProperty[] properties = q_2.properties;
                SemanticsKeys.checkedKey.set(semanticsScope, q_2.properties[4], Boolean.valueOf(booleanValue));
                ToggleHandler action = new ToggleHandler(((StateHolder) payload0), 14, composeFrame);
                semanticsScope.put(SemanticsKeys.onClick, new SemanticsAction(null, action));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            // Sets the booking's priority to the passenger count, and its rating to the payload
            // counter after adding the WHEELCHAIR requirement amounts of every passenger. For two
            // passengers needing 1 and 2 with the counter at 0, priority becomes 2 and rating 3.
            // The counter is added to, not reset, so a value left by an earlier call carries into
            // the total.
            case 13: {
                List passengers = (List) p1;
                Intrinsics.checkNotNullParameter(passengers, "passengers");
                BelleVexActivity activity0 = (BelleVexActivity) owner0;
                Booking booking = activity0.mBooking;
                // An unset mBooking throws UninitializedPropertyAccessException; the field is read
                // again after the loop.
                if (booking == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBooking");
                    throw null;
                }
                booking.setPriority(passengers.size());
                Ref.IntRef counter = (Ref.IntRef) payload0;
                Iterator iterator = passengers.iterator();
                while (iterator.hasNext()) {
                    // Each passenger's requirements map goes from Category to a Number amount;
                    // only categories whose type is Status.WHEELCHAIR count.
                    for (Map.Entry entry : (Set<Map.Entry>) (Set) ((CustomerProfile) iterator.next()).getRequirements().entrySet()) {
                        Category category = (Category) entry.getKey();
                        int amount = ((Number) entry.getValue()).intValue();
                        if (category.type == Status.WHEELCHAIR) {
                            counter.element += amount;
                        }
                    }
                }
                Booking booking1 = activity0.mBooking;
                if (booking1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBooking");
                    throw null;
                }
                booking1.setRating(counter.element);
                return result;
            }
            // Dismisses the owner dialog before passing the passenger list to the payload
            // callback.
            case 14: {
                List passengers = (List) p1;
                Intrinsics.checkNotNullParameter(passengers, "passengers");
                ((PopupDialog) owner0).dismiss();
                ((Function1) payload0).invoke(passengers);
                return result;
            }
            // The dialog argument is only null-checked. The owner phone number becomes a tel URI,
            // and ACTION_DIAL opens the dialer prefilled with it from the payload activity without
            // placing the call.
            default: {
                Intrinsics.checkNotNullParameter((PopupDialog) p1, "it");
                String phoneNumber = (String) owner0;
                Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                Uri uri = Uri.fromParts("tel", phoneNumber, null);
                Intent callIntent = new Intent("android.intent.action.DIAL", uri);
                ((BelleVexActivity) payload0).startActivity(callIntent);
                return result;
            }
        }
    }

    // Rethrows a checked exception (such as JSONException) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is not checked at runtime and the original exception
        // propagates unchanged. The declared RuntimeException return is never produced, which lets
        // callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
