/*
 * Packs 30 unrelated one-argument callbacks into one Function1 class, one for each selector from 0
 * to 28 plus a default. The int selector chosen at construction picks which branch of invoke runs.
 * The fields owner and payload hold that branch's captured values and are cast to the branch's
 * types on every call. The branches include DisposableEffect setups for dialog back-stack entries,
 * key, focus and semantics handlers for text fields, result handlers that dismiss a PopupDialog
 * and then update an activity, and lock-guarded removals that run when a wait ends. A selector
 * paired with owner or payload values of the wrong types only fails at call time, with a
 * ClassCastException.
 */
package app.flow;

import app.compose.effects.DisposableHandle;

import kotlin.Unit;

import textinput.CallbackRunnable;
import focus.FocusState;
import textinput.InputSession;
import textinput.KeyboardCommand;

import androidx.navigation.NavBackStackEntry;

import keymap.KeyCodes;

import address.AddressResult;
import address.AddressSuggestionProvider;

import app.callbacks.ActionLambda;
import textfield.InteractionMode;
import J.x0_2;
import textfield.SelectionAction;
import textfield.TextFieldHost;
import textfield.TextHelpers;

import autocomplete.AutocompleteState;

import selection.SelectionManager;

import L1.H_2;

import password.PasswordForm;

import app.search.SuggestionListener;

import viewinterop.ViewHolderHost;

import runtime.Effects.DisposableScope;
import runtime.Emitter;
import androidx.compose.runtime.MutableState;
import runtime.PopupCallback;
import O.l0_2;
import O.g0_2;
import runtime.Waiter;
import runtime.WaiterQueue;

import popup.PopupDisposableEffect;
import O0.t_2;
import popup.PositionProvider;

import collect.Collector;

import preferences.PreferenceAdapter;

import app.ui.binding.ContentBinding;
import app.ui.binding.ScreenBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import runtime.TypeChecks;
import util.MutableHolder;

import kotlin.ExceptionsKt;

import androidx.viewbinding.ViewBinding;

import kotlin.reflect.KProperty;

import ui.UiModifier;

import app.util.ViewExtensions;

import c0.e_2;
import focus.FocusStateImpl;

import app.model.CustomerProfile;
import model.PriceBreakdownItem;
import app.model.Promotion;
import app.model.Ride;
import app.model.UserProfile;

import kotlinx.coroutines.CancellableContinuation;

import app.alerts.PopupDialog;

import app.shared.helpers.DialogUtils;
import uikit.KeyEventArgs;

import formatters.PassengerFormatter;

import compare.ComposeFunctions;

import validation.ValidationCodeView;

import registry.SourceRegistry;

import node.BindingHolder;
import node.OwnerScope;
import nodes.UiNode;

import semantics.SemanticsAction;
import semantics.SemanticsActions;
import semantics.SemanticsKeys;
import semantics.SemanticsPropertyDelegates;
import semantics.SemanticsScope;

import textinput.FieldValue;

import app.billing.ActivityNavigator;
import app.billing.AppInstance;
import app.billing.StringFormatter;

import popups.PopUpManager;

import app.di3.ServiceLocator;

import app.home.HomeFragment;

import picker.TimeoutHandler;

import app.navigation.ScreenRegistry;

import app.territory.TerritoryManager;

import app2.ShownEventsStore;

import app.api2.PropositionSet;

import kotlin.collections.CollectionsKt;

import phone.HostScreen;

import com.stripe.android.financialconnections.features.manualentry.ManualEntryState;
import com.stripe.android.financialconnections.features.manualentry.ManualEntryViewModel;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewDescription;
import io.ralbetia.padamvx.bookingsearch.passengerprofiles.PassengerFormActivity;
import io.ralbetia.padamvx.userinfo.account.editcontacts.EditUserContactActivity;
import io.ralbetia.padamvx.userinfo.account.editpassword.EditUserPasswordActivity;
import io.ralbetia.padamvx.userinfo.account.editphone.EditUserPhoneActivity;
import io.ralbetia.padamvx.userinfo.account.edituserinfo.EditUserInfoActivity;
import io.ralbetia.padamvx.userinfo.account.managedata.ManageUserDataActivity;
import io.ralbetia.padamvx.userinfo.account.notificationsettings.NotificationSettingsActivity;
import io.ralbetia.padamvx.userinfo.reset_password.ResetPasswordActivity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.n_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lambda(1) marks an arity of one. The three final fields are set once in a constructor and only
 * read in invoke.
 */
public final class DialogCallback extends Lambda implements Function1 {
    /**
     * Chooses the invoke branch. Values 0 to 28 each have their own case, and any other value,
     * such as 29, falls to the default reset-password handler.
     */
    public final int selector;

    /**
     * The second captured value, whose type depends on selector. For example, it is the
     * NavBackStackEntry for selectors 0 and 1, and the activity for most popup result handlers.
     */
    public final Object owner;
    /**
     * The first captured value. For selectors 3, 4, 11, 12, 13, 19, 26, 27 and the default, it is
     * the PopupDialog that is dismissed before anything else happens.
     */
    public final Object payload;

    /**
     * Fixes selector 1, so the entry becomes owner and the list becomes payload. This is the
     * pairing case 1 casts to when it attaches a lifecycle observer to the entry.
     */
    public DialogCallback(NavBackStackEntry entry, List list) {
        super(1);
        this.selector = 1;
        this.owner = entry;
        this.payload = list;
    }

    /**
     * The parameter order differs from the field order: payload comes first, then selector, and
     * owner comes last.
     */
    public DialogCallback(Object payload, int selector, Object owner) {
        super(1);
        this.selector = selector;
        this.payload = payload;
        this.owner = owner;
    }

    /**
     * Most branches return Unit.INSTANCE. The exceptions are 0, 1, 17 and 24, which return
     * disposal objects; 6 and 8, which return Boolean handled flags; and 25, which returns an
     * AddressSuggestionProvider.
     */
    @Override
    public final Object invoke(Object obj) {
        String string;
        switch (this.selector) {
            case 0:
                DisposableScope scope0 = (DisposableScope) obj;
                TypeChecks.requireParameter(scope0, "$this$DisposableEffect");
                DialogNavigator dialogNavigator = (DialogNavigator) this.payload;
                NavBackStackEntry historyItem = (NavBackStackEntry) this.owner;
                // Nothing is registered here. The handle is given the navigator, tag 3 and the
                // entry.
                return new DisposableHandle(dialogNavigator, 3, historyItem);
            case 1:
                DisposableScope scope1 = (DisposableScope) obj;
                TypeChecks.requireParameter(scope1, "$this$DisposableEffect");
                List currentBackStack = (List) this.payload;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) this.owner;
                // The listener is added to the entry's lifecycle before the handle is returned.
                // The handle receives both the entry and that listener, with tag 4.
                HistoryListener historyListener = new HistoryListener(currentBackStack, 0, backStackEntry);
                backStackEntry.lifecycle.addObserver(historyListener);
                return new DisposableHandle(backStackEntry, 4, historyListener);
            case 2:
                // Maps an index to an item. With owner [a, b, c] and obj 1, payload is called with
                // b. An index outside the list throws IndexOutOfBoundsException from List.get.
                int intValue = ((Number) obj).intValue();
                Object item = ((List) this.owner).get(intValue);
                ((Function1) this.payload).invoke(item);
                return Unit.INSTANCE;
            case 3:
                String it = (String) obj;
                ((PopupDialog) this.payload).dismiss();
                TimeoutHandler timeoutHandler = (TimeoutHandler) this.owner;
                HomeFragment homeFragment = (HomeFragment) timeoutHandler.settings;
                homeFragment.getClass();
                // A multi-date search first navigates to the multidate propositions screen, and
                // the popup check below still runs afterwards.
                if (ServiceLocator.getTokenRequest().searchState.hasMultipleDates()) {
                    android.support.v4.media.session.b_2.T(homeFragment, ScreenRegistry.multidatePropositions, null);
                }
                Object serviceLocator = ServiceLocator.instance;
                // Only the last leg's proposition set is inspected. CollectionsKt.last throws
                // NoSuchElementException when the legs list is empty.
                PropositionSet proposition = (PropositionSet) CollectionsKt.last(ServiceLocator.getTokenRequest().searchState.getLegs());
                // The popup is only offered when the search returned fixed lines but no on-demand option
                if (proposition.dRTPropositions.isEmpty() && !proposition.fixedLinesPropositions.isEmpty()) {
                    PopUpManager popupManager = ServiceLocator.popupManager;
                    // popupManager must have been set before this callback runs; a null value ends
                    // the callback with an exception.
                    if (popupManager == null) {
                        TypeChecks.throwUninitialized("popupManager");
                        throw null;
                    }
                    Object activity = timeoutHandler.viewPager;
                    // The viewPager field is cast to Activity and serves as the Context for every
                    // string lookup and for the dialog.
                    Context context = (Activity) activity;
                    String titleTemplate = context.getString(2131886618);
                    TypeChecks.requireValue(titleTemplate, "getString(...)");
                    // The title and message templates are both filled with the same literal name.
                    String titlePopup = StringFormatter.format(titleTemplate, "Sample Transit");
                    String messageTemplate = context.getString(2131886721);
                    TypeChecks.requireValue(messageTemplate, "getString(...)");
                    String messagePopup = StringFormatter.format(messageTemplate, "Sample Transit");
                    String validatePopup = context.getString(2131886229);
                    TypeChecks.requireValue(validatePopup, "getString(...)");
                    String cancelPopup = context.getString(2131886174);
                    TypeChecks.requireValue(cancelPopup, "getString(...)");
                    ShownEventsStore storage = (ShownEventsStore) popupManager.storage;
                    if (storage == null) {
                        TypeChecks.throwUninitialized("storage");
                        throw null;
                    }
                    // The only_fixed_lines_popup preference defaults to false, so the dialog
                    // appears unless true has been stored under that key. Button handling goes to
                    // a PopupCallback with tag 13 that wraps popupManager.
                    if (!((SharedPreferences) storage.preferences).getBoolean("only_fixed_lines_popup", false)) {
                        DialogUtils.showDialog(context, messagePopup, titlePopup, validatePopup, cancelPopup, null, new PopupCallback(13, popupManager), 32);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                List contacts = (List) obj;
                TypeChecks.requireParameter(contacts, "it");
                ((PopupDialog) this.payload).dismiss();
                EditUserContactActivity editUserContactActivity = (EditUserContactActivity) this.owner;
                // Only contacts flagged isNotifyContact start out selected; the rest are still
                // shown but unchecked.
                // A separate copy of all contacts is handed to the activity so later edits never
                // touch the list passed in here.
                ArrayList shownContacts = new ArrayList(contacts);
                // setItems runs first, so setupRecyclerView and updateNotifyButton are called only
                // after the new list is in place.
                editUserContactActivity.setItems(shownContacts);
                editUserContactActivity.setupRecyclerView();
                editUserContactActivity.updateNotifyButton();
                return Unit.INSTANCE;
            case 5:
                FocusState focusState = (FocusState) obj;
                TypeChecks.requireParameter(focusState, "it");
                // The comparison is always against the one state captured in payload, not the last
                // state seen. Any state unequal to that captured value is forwarded, even if the
                // same state is forwarded on repeated calls.
                if (!TypeChecks.areEqual((FocusState) this.payload, focusState)) {
                    ((Function1) this.owner).invoke(focusState);
                }
                return Unit.INSTANCE;
            case 6:
                KeyEvent keyEvent = ((KeyEventArgs) obj).event;
                TypeChecks.requireParameter(keyEvent, "keyEvent");
                // Returns true only when the field is in Selection mode, the key code is 4 and the
                // event type matches 1. In that case the selection is cleared by passing null, and
                // true marks the key as consumed. Every other combination returns false.
                boolean backHandled = true;
                InteractionMode mode = ((x0_2) this.payload).mode();
                if (mode != InteractionMode.Selection || keyEvent.getKeyCode() != 4) {
                    backHandled = false;
                } else if (!ComposeFunctions.matches(DialogUtils.eventType(keyEvent), 1)) {
                    backHandled = false;
                } else {
                    SelectionManager selectionManager = (SelectionManager) this.owner;
                    selectionManager.updateSelection(null);
                }
                return Boolean.valueOf(backHandled);
            case 7:
                SemanticsScope semantics = (SemanticsScope) obj;
                TypeChecks.requireParameter(semantics, "$this$semantics");
                KProperty[] properties = SemanticsPropertyDelegates.properties;
                FieldValue selectionValue = (FieldValue) this.payload;
                TypeChecks.requireParameter(selectionValue, "value");
                // Publishes the current field value as the text semantics property. It then
                // registers a SelectionAction with tag 1 on the host as the primary semantics
                // action.
                semantics.set(SemanticsKeys.textValue, TextHelpers.toSemanticsValue(selectionValue));
                TextFieldHost textFieldHost = (TextFieldHost) this.owner;
                SelectionAction action = new SelectionAction(textFieldHost, 1);
                semantics.set(SemanticsActions.primaryAction, new SemanticsAction(null, action));
                return Unit.INSTANCE;
            case 8:
                KeyEvent directionEvent = ((KeyEventArgs) obj).event;
                TypeChecks.requireParameter(directionEvent, "keyEvent");
                InputDevice device = directionEvent.getDevice();
                Boolean keyHandled;
                // Events with no device are left unhandled, as are events from a virtual device of
                // keyboard type 2.
                if (device == null) {
                    keyHandled = Boolean.FALSE;
                } else if (device.getKeyboardType() == 2 && device.isVirtual()) {
                    keyHandled = Boolean.FALSE;
                } else {
                    boolean moved = false;
                    // Only events whose type matches 2 are acted on; every other type returns
                    // false.
                    if (!ComposeFunctions.matches(DialogUtils.eventType(directionEvent), 2)) {
                        keyHandled = Boolean.FALSE;
                    } else {
                        // The key code sits in the upper 32 bits of the mapped value
                        int key = (int) (KeyCodes.toKey(directionEvent.getKeyCode()) >> 32);
                        e_2 focusManager = (e_2) this.payload;
                        // Keys 19 to 22 each map to a moveFocus code (19 to 5, 20 to 6, 21 to 3,
                        // 22 to 4), and the result reports whether focus actually moved. Any other
                        // key leaves moved false, so the event is not handled.
                        switch (key) {
                            case 19:
                                moved = ((FocusStateImpl) focusManager).moveFocus(5);
                                break;
                            case 20:
                                moved = ((FocusStateImpl) focusManager).moveFocus(6);
                                break;
                            case 21:
                                moved = ((FocusStateImpl) focusManager).moveFocus(3);
                                break;
                            case 22:
                                moved = ((FocusStateImpl) focusManager).moveFocus(4);
                                break;
                            case 23:
                                x0_2 keyboardController = (x0_2) this.owner;
                                InputSession inputSession = keyboardController.inputSession;
                                // ShowKeyboard is sent through the commands channel only when a
                                // session exists and is active.
                                if (inputSession != null && inputSession.isActive()) {
                                    KeyboardCommand keyboardCommand = KeyboardCommand.ShowKeyboard;
                                    inputSession.commands.send(keyboardCommand);
                                }
                                // Set whether or not a session was active, so key 23 is always
                                // reported as handled.
                                moved = true;
                                break;
                        }
                        keyHandled = Boolean.valueOf(moved);
                    }
                }
                return keyHandled;
            case 9:
                ManualEntryState entryState = (ManualEntryState) obj;
                TypeChecks.requireParameter(entryState, "it");
                String account = entryState.b();
                // A missing account number is treated as an empty string, so it falls into the
                // empty-account error below.
                if (account == null) {
                    account = "";
                }
                String confirmInput = (String) this.payload;
                TypeChecks.requireParameter(confirmInput, "accountConfirmInput");
                Integer accountError = null;
                // An account length of 0 gives the first error id, and a length of 18 or more
                // gives the second. A length from 1 to 17 leaves accountError null.
                if (account.length() == 0) {
                    accountError = Integer.valueOf(2131887452);
                } else if (account.length() > 17) {
                    accountError = Integer.valueOf(2131887453);
                }
                // The confirmation only reports a mismatch once the account number itself is valid
                Object confirmError = null;
                if (accountError == null && !TypeChecks.areEqual(account, confirmInput)) {
                    confirmError = Integer.valueOf(2131887451);
                }
                // The view-model update carries only confirmError. accountError decides here
                // whether a mismatch may be reported.
                ActionLambda action2 = new ActionLambda(1, confirmError);
                ManualEntryViewModel.Companion companion = ManualEntryViewModel.Companion;
                ((ManualEntryViewModel) this.owner).d(action2);
                return Unit.INSTANCE;
            case 10:
                ((Boolean) obj).getClass();
                // The Boolean argument is only null-checked by getClass(), which throws a
                // NullPointerException on null. The new expanded value is the negation of the
                // owner state, so a stored false yields expanded true.
                boolean expanded = !((Boolean) ((MutableState) this.owner).getValue()).booleanValue();
                Object autocompleteState = this.payload;
                ((AutocompleteState) autocompleteState).expanded.update(expanded);
                return Unit.INSTANCE;
            case 11:
                CustomerProfile profile = (CustomerProfile) obj;
                TypeChecks.requireParameter(profile, "it");
                ((PopupDialog) this.payload).dismiss();
                PassengerFormActivity passengerFormActivity = (PassengerFormActivity) this.owner;
                // The profile is added only outside edit mode and while the proposals count is
                // below the territory's maxSeatsInBus. For example, with a maximum of 4 and 4
                // already present, nothing is added and the other message is used. In both cases a
                // toast with the formatted passenger name follows, and the activity finishes.
                if (passengerFormActivity.getEditMode() ||
                        ServiceLocator.getTokenRequest().searchState.getProposals().size() >= TerritoryManager.currentTerritory.booking.maxSeatsInBus) {
                    string = passengerFormActivity.getString(2131886362);
                } else {
                    ServiceLocator.getTokenRequest().searchState.getProposals().add(profile);
                    string = passengerFormActivity.getString(2131886360);
                }
                TypeChecks.requireValue(string, "getString(...)");
                ActivityNavigator.showSuccessToast(passengerFormActivity,
                        StringFormatter.format(string, PassengerFormatter.formatPassengerName(profile, passengerFormActivity)));
                passengerFormActivity.finish();
                return Unit.INSTANCE;
            case 12:
                String errorMessage = (String) obj;
                TypeChecks.requireParameter(errorMessage, "it");
                ((PopupDialog) this.payload).dismiss();
                EditUserPasswordActivity editUserPasswordActivity = (EditUserPasswordActivity) this.owner;
                // After the error toast, all three password fields are blanked, so no earlier
                // entry survives a failed change.
                Toast.makeText(editUserPasswordActivity, errorMessage, 1).show();
                PasswordForm passwordForm = editUserPasswordActivity.mUserEditPasswordForm;
                if (passwordForm == null) {
                    TypeChecks.throwUninitialized("mUserEditPasswordForm");
                    throw null;
                }
                passwordForm.oldPassword = "";
                passwordForm.newPassword = "";
                passwordForm.confirmPassword = "";
                ContentBinding contentBinding = editUserPasswordActivity.binding;
                if (contentBinding == null) {
                    TypeChecks.throwUninitialized("binding");
                    throw null;
                }
                // Refreshes the list so the emptied fields show; if no adapter is attached, this
                // step is skipped. The validate button is updated last, once the form is empty.
                H_2 formAdapter = ((RecyclerView) contentBinding.content).getAdapter();
                if (formAdapter != null) {
                    formAdapter.notifyChanged();
                }
                editUserPasswordActivity.updateValidateButton();
                return Unit.INSTANCE;
            case 13:
                String phoneMessage = (String) obj;
                TypeChecks.requireParameter(phoneMessage, "message");
                ((PopupDialog) this.payload).dismiss();
                EditUserPhoneActivity editUserPhoneActivity = (EditUserPhoneActivity) this.owner;
                Toast.makeText(editUserPhoneActivity, phoneMessage, 0).show();
                // After the message, the phone field is made read-only, and the description and
                // validate button are hidden. The binding is null-checked again before each of its
                // three reads.
                HostScreen phoneNumberView = editUserPhoneActivity.phoneNumberView;
                if (phoneNumberView == null) {
                    TypeChecks.throwUninitialized("phoneNumberView");
                    throw null;
                }
                phoneNumberView.setEditable(false);
                ScreenBinding screenBinding = editUserPhoneActivity.binding;
                if (screenBinding == null) {
                    TypeChecks.throwUninitialized("binding");
                    throw null;
                }
                PUITextviewDescription pUITextviewDescription = (PUITextviewDescription) screenBinding.label;
                TypeChecks.requireValue(pUITextviewDescription, "tvEditPhoneDescription");
                ViewExtensions.hide(pUITextviewDescription);
                ScreenBinding screenBinding2 = editUserPhoneActivity.binding;
                if (screenBinding2 == null) {
                    TypeChecks.throwUninitialized("binding");
                    throw null;
                }
                PUIButtonPrimary pUIButtonPrimary = (PUIButtonPrimary) screenBinding2.primaryButton;
                TypeChecks.requireValue(pUIButtonPrimary, "btnEditPhoneValidate");
                ViewExtensions.hide(pUIButtonPrimary);
                ScreenBinding screenBinding3 = editUserPhoneActivity.binding;
                if (screenBinding3 == null) {
                    TypeChecks.throwUninitialized("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout = (ConstraintLayout) screenBinding3.footer;
                TypeChecks.requireValue(constraintLayout, "blockEditPhoneVerificationCode");
                // The view is constructed for its side effects and not stored. It receives the
                // activity twice, plus the footer container it builds into.
                new ValidationCodeView(editUserPhoneActivity, editUserPhoneActivity, constraintLayout);
                return Unit.INSTANCE;
            case 14:
                View clickedView = (View) obj;
                TypeChecks.requireParameter(clickedView, "it");
                // The binding is read when the click happens, so the click is ignored while the
                // holder's binding is null.
                ViewBinding viewBinding = (ViewBinding) ((BindingHolder) this.payload).binding;
                if (viewBinding != null) {
                    ((Function1) this.owner).invoke(viewBinding);
                }
                return Unit.INSTANCE;
            case 15:
                UiModifier modifier = (UiModifier) obj;
                TypeChecks.requireParameter(modifier, "it");
                // The incoming modifier comes first and the captured owner modifier is chained
                // after it. The combined result replaces the node's modifier.
                modifier = modifier.then((UiModifier) this.owner);
                ((UiNode) this.payload).setModifier(modifier);
                return Unit.INSTANCE;
            case 16:
                OwnerScope owner = (OwnerScope) obj;
                TypeChecks.requireParameter(owner, "owner");
                // Only an AndroidComposeView owner gets an n_2 built from itself and the holder,
                // passed to w; other owner types skip that step.
                AndroidComposeView androidComposeView = owner instanceof AndroidComposeView ? (AndroidComposeView) owner : null;
                ViewHolderHost holder = (ViewHolderHost) this.payload;
                if (androidComposeView != null) {
                    TypeChecks.requireParameter(holder, "view");
                    androidComposeView.w(new n_2(androidComposeView, 0, holder));
                }
                View view2 = holder.getView();
                MutableHolder viewRef = (MutableHolder) this.owner;
                // The holder's current view is saved into the MutableHolder before the holder's
                // view is set to null, so the reference outlives the reset.
                viewRef.value = view2;
                holder.setView$ui_release(null);
                return Unit.INSTANCE;
            case 17:
                DisposableScope scope17 = (DisposableScope) obj;
                TypeChecks.requireParameter(scope17, "$this$DisposableEffect");
                WebView webView = (WebView) this.payload;
                MutableState mutableStateHolder = (MutableState) this.owner;
                // Builds a handle with tag 7 from the web view and the state holder; nothing else
                // is done here.
                return new DisposableHandle(webView, 7, mutableStateHolder);
            case 18:
              try {
                JSONObject jsonResponse = (JSONObject) obj;
                TypeChecks.requireParameter(jsonResponse, "jsonResponse");
                // The four price fields are written in order. If a later getDouble finds its key
                // missing, the earlier fields have already been changed when the JSONException is
                // wrapped.
                double initialPrice = jsonResponse.getDouble("initial_price");
                Object ride = this.payload;
                ((Ride) ride).initialPrice = initialPrice;
                ((Ride) ride).initialUnitPrice = jsonResponse.getDouble("initial_unit_price");
                ((Ride) ride).price = jsonResponse.getDouble("price");
                ((Ride) ride).promoPrice = jsonResponse.getDouble("promo_code_discount_price");
                // promo_code is optional. When it is absent, optJSONObject returns null and
                // extraInfo keeps whatever value it had.
                JSONObject promoCode = jsonResponse.optJSONObject("promo_code");
                if (promoCode != null) {
                    ((Ride) ride).extraInfo = new Promotion(promoCode);
                }
                // price_breakdown is required. Each element becomes a PriceBreakdownItem in array
                // order, and an empty array gives an empty list. The owner is then called with the
                // ride and that list.
                JSONArray jsonArray = jsonResponse.getJSONArray("price_breakdown");
                ArrayList arrayList = new ArrayList();
                int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject breakdownJson = jsonArray.getJSONObject(i);
                    TypeChecks.requireNotNull(breakdownJson);
                    arrayList.add(new PriceBreakdownItem(breakdownJson));
                }
                ((Function2) this.owner).invoke(ride, arrayList);
                return Unit.INSTANCE;
              } catch (JSONException e) {
                // A price answer without its prices is not one the server sends.
                throw new IllegalStateException(e);
              }
            case 19:
                // The returned profile is only null-checked. The callback dismisses the popup,
                // shows a fixed success string and finishes the activity.
                TypeChecks.requireParameter((UserProfile) obj, "it");
                ((PopupDialog) this.payload).dismiss();
                EditUserInfoActivity editUserInfoActivity = (EditUserInfoActivity) this.owner;
                Toast.makeText(editUserInfoActivity, editUserInfoActivity.getString(2131886354), 1).show();
                editUserInfoActivity.finish();
                return Unit.INSTANCE;
            case 20:
                Throwable completionError = (Throwable) obj;
                WaiterQueue waiterQueue = (WaiterQueue) this.payload;
                Object waiterLock = waiterQueue.lock;
                MutableHolder awaiterRef = (MutableHolder) this.owner;
                // The Throwable is not inspected. Under the queue's lock, the waiter stored in
                // awaiterRef is removed from the waiters list. The holder must be filled before
                // this runs; a null value raises an exception.
                synchronized (waiterLock) {
                    List waiters = waiterQueue.waiters;
                    Object awaiter = awaiterRef.value;
                    if (awaiter == null) {
                        TypeChecks.throwUninitialized("awaiter");
                        throw null;
                    }
                    waiters.remove((Waiter) awaiter);
                }
                return Unit.INSTANCE;
            case 21:
                Throwable registryError = (Throwable) obj;
                Object registry = this.payload;
                SourceRegistry sourceRegistry = (SourceRegistry) registry;
                CancellableContinuation subscriber = (CancellableContinuation) this.owner;
                // Removes the continuation from the registry entries under the registry lock. If
                // it is no longer present, the list is unchanged.
                synchronized (sourceRegistry.lock) {
                    ((List) sourceRegistry.entries).remove(subscriber);
                }
                return Unit.INSTANCE;
            case 22:
                Throwable cause = (Throwable) obj;
                l0_2 shutdownHandle = (l0_2) this.payload;
                Object shutdownLock = shutdownHandle.b;
                Throwable runnerCause = (Throwable) this.owner;
                synchronized (shutdownLock) {
                    Throwable closeCause = null;
                    // Without a runner cause, the stored close cause is null whatever arrives.
                    // With one, an incoming cause that is not a CancellationException is attached
                    // to it as suppressed, and the runner cause is stored. For example, a runner
                    // IOException plus an incoming IllegalStateException stores the IOException
                    // carrying the other exception.
                    if (runnerCause != null) {
                        if (cause != null && !(cause instanceof CancellationException)) {
                            ExceptionsKt.addSuppressed(runnerCause, cause);
                        }
                        closeCause = runnerCause;
                    }
                    // The cause is stored before g0_2.ShutDown is passed to o.k, and both happen
                    // inside the same lock.
                    shutdownHandle.d = closeCause;
                    shutdownHandle.o.k(g0_2.ShutDown);
                }
                return Unit.INSTANCE;
            case 23:
                TypeChecks.requireParameter(obj, "value");
                ((Emitter) this.payload).emit(obj);
                Collector collector = (Collector) this.owner;
                if (collector != null) {
                    collector.add(obj);
                }
                return Unit.INSTANCE;
            case 24:
                DisposableScope scope24 = (DisposableScope) obj;
                TypeChecks.requireParameter(scope24, "$this$DisposableEffect");
                t_2 popupLayout = (t_2) this.payload;
                // The position provider is set before refresh is called. Every call returns a new
                // PopupDisposableEffect.
                popupLayout.setPositionProvider((PositionProvider) this.owner);
                popupLayout.refresh();
                return new PopupDisposableEffect();
            case 25:
                AddressResult addressResult = (AddressResult) obj;
                // A null address result is allowed and yields a provider with a null label. A new
                // provider is built on every call.
                String label = null;
                if (addressResult != null) {
                    label = addressResult.label;
                }
                SuggestionListener suggestionListener = (SuggestionListener) this.owner;
                Object providerContext = this.payload;
                return new AddressSuggestionProvider((Context) providerContext, label, suggestionListener);
            case 26:
                String successMessage = (String) obj;
                TypeChecks.requireParameter(successMessage, "successMessage");
                ((PopupDialog) this.payload).dismiss();
                ManageUserDataActivity manageUserDataActivity = (ManageUserDataActivity) this.owner;
                ActivityNavigator.showSuccessToast(manageUserDataActivity, successMessage);
                // After the toast, history_suggestions is cleared by putting null, which removes
                // the key; apply writes it asynchronously. The user manager is then cleared with
                // true, and b_2.d0 is called with the activity.
                SharedPreferences sharedPreferences = ((SharedPreferences) AppInstance.get().preferences);
                sharedPreferences.edit().putString("history_suggestions", null).apply();
                Object locatorInstance = ServiceLocator.instance;
                ServiceLocator.userManager().clear(true);
                android.support.v4.media.session.b_2.d0(manageUserDataActivity);
                return Unit.INSTANCE;
            case 27:
                List preferenceList = (List) obj;
                TypeChecks.requireParameter(preferenceList, "preferenceList");
                ((PopupDialog) this.payload).dismiss();
                NotificationSettingsActivity notificationSettingsActivity = (NotificationSettingsActivity) this.owner;
                ContentBinding contentBinding2 = notificationSettingsActivity.binding;
                if (contentBinding2 == null) {
                    TypeChecks.throwUninitialized("binding");
                    throw null;
                }
                ((RecyclerView) contentBinding2.details).setLayoutManager(new LinearLayoutManager(1));
                ContentBinding contentBinding3 = notificationSettingsActivity.binding;
                if (contentBinding3 == null) {
                    TypeChecks.throwUninitialized("binding");
                    throw null;
                }
                ((RecyclerView) contentBinding3.details).setAdapter(new PreferenceAdapter(notificationSettingsActivity, notificationSettingsActivity, preferenceList, notificationSettingsActivity.getPushEnabled()));
                ContentBinding contentBinding4 = notificationSettingsActivity.binding;
                if (contentBinding4 == null) {
                    TypeChecks.throwUninitialized("binding");
                    throw null;
                }
                ((RecyclerView) contentBinding4.details).setHasFixedSize(false);
                ContentBinding contentBinding5 = notificationSettingsActivity.binding;
                if (contentBinding5 == null) {
                    TypeChecks.throwUninitialized("binding");
                    throw null;
                }
                ((RecyclerView) contentBinding5.details).setNestedScrollingEnabled(false);
                return Unit.INSTANCE;
            case 28:
                String text = (String) obj;
                TypeChecks.requireParameter(text, "it");
                Object handlerObject = this.payload;
                Handler handler = (Handler) handlerObject;
                // The text is not acted on here but posted to the handler's queue, wrapped with
                // the owner callback in a CallbackRunnable with tag 1. invoke returns before that
                // runnable runs.
                CallbackRunnable callbackRunnable = new CallbackRunnable((Function1) this.owner, 1, text);
                handler.post(callbackRunnable);
                return Unit.INSTANCE;
            default:
                // Reached by selector 29 and by every other value above 28 or below 0. It
                // dismisses the popup, shows the message as a success toast and calls b_2.d0 with
                // the activity.
                String message2 = (String) obj;
                TypeChecks.requireParameter(message2, "message");
                ((PopupDialog) this.payload).dismiss();
                ResetPasswordActivity resetPasswordActivity = (ResetPasswordActivity) this.owner;
                ActivityNavigator.showSuccessToast(resetPasswordActivity, message2);
                android.support.v4.media.session.b_2.d0(resetPasswordActivity);
                return Unit.INSTANCE;
        }
    }
}
