/*
 * Bundles many unrelated three-argument callbacks into one Function3, where the kind field picks
 * the body that invoke runs and target and captured hold the two objects that body needs. Some
 * bodies handle request failures or booking results: they dismiss a popup, copy per-field JSON
 * errors into text inputs, and show an error dialog, or show a success toast and then navigate.
 * Others run inside composition and use the Composer's remembered slots and replaceable groups to
 * build modifiers, layouts or animations. Two bodies act while changes are applied to slot tables.
 * Kind, target and captured are fixed at construction and read on every call, so each case's casts
 * must match what the creator passed.
 */
package app.api2;

import address.AddressInputState;

import app.shared.helpers.DialogUtils;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Spannable;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.animation.AnimationSpec;
import animation.AnimationState;
import animation.AnimationValue;
import animation.ComposeGroups;
import app.animation.Easing;
import animation.Easings;
import app.animation.TweenSpec;
import app.animation.TransitionSpecHolder;

import kotlin.Unit;

import app.model.Booking;

import network.callbacks.FailureRunnable;

import kotlin.collections.CollectionsKt;

import com.google.android.material.textfield.TextInputLayout;

import modifiers.Materializer;

import app.core.Anchor;
import runtime.NodeApplier;
import androidx.compose.runtime.MutableState;
import runtime.ComposeIcons;
import runtime.Composer;
import runtime.Effects;
import app.core.MutableStateHolder;
import app.core.RememberManager;
import runtime.RuntimeMarker;
import runtime.ScopeHolder;
import composition.SlotTable;
import app.core.SlotWriter;
import kotlin.jvm.internal.SpreadBuilder;

import kotlinx.coroutines.CoroutineScope;

import app.ui.binding.CheckoutBinding;
import app.ui.binding.PageContentBinding;
import app.ui.binding.PhoneNumberBinding;

import app.alerts.PopupDialog;

import font.FontStyle;
import font.FontSynthesis;
import font.FontWeight;

import forms.EnumLookup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import geometry.Offset;

import app.dialog.DialogOwner;

import icons.IconItem;

import clicks.PressFeedback;
import indication.IndicationInstance;
import indication.IndicationModifier;

import app.callbacks.ActionBarHelper;
import app.callbacks.SessionCollector;

import app.places.flow.PlaceCollector;

import io.ralbetia.padamvx.bookingsearch.passengerprofiles.PassengerFormActivity;
import io.ralbetia.padamvx.bookingvalidation.FreeRideActivity;
import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity;
import io.ralbetia.padamvx.userinfo.account.edituserinfo.EditUserInfoActivity;
import io.ralbetia.padamvx.userinfo.account.managedata.ManageUserDataActivity;
import io.ralbetia.padamvx.userinfo.reset_password.ResetPasswordActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import lambdas.ActionLambda;
import lambdas.DisposableLambda;
import lambdas.ModifierLambda;

import kotlin.jvm.internal.Lambda;

import runtime.TypeChecks;

import layout.Boxes;
import layout.ColumnReceiver;
import layout.Sizing;

import measure.Images;
import layoutnode.LayoutHelpers;
import layoutnode.MeasurePolicyRef;

import app.navigation.ScreenRegistry;

import nestedscroll.NestedScrollConnection;
import nestedscroll.NestedScrollDispatcher;
import nestedscroll.NestedScrollModifierLocal;

import nodes.NodeFactory;
import nodes.UiNode;
import nodes.NodeSetters;

import org.json.JSONObject;

import painting.Painter;

import phone.FormHolder;

import pointer.PointerInputFilter;
import pointer.PointerInputLambda;
import pointer.PointerInputModifiers;

import screens.AddressScreenState;

import scroll.ScrollRequester;

import selection.MagnifierAnimationLambda;
import selection.MagnifierDefaults;

import app.di3.ServiceLocator;

import composehelpers.LayoutSteps;

import signup.SignUpPresenter;

import android.text.style.TypefaceSpan;

import text.SpanStyle;

import ui.Alignments;
import ui.EmptyModifier;
import ui.UiModifier;

import androidx.compose.ui.unit.Density;
import units.Direction;

import app.billing.ActivityNavigator;
import billing.StringResources;
import common.SemanticsMods;
import app.billing.StringFormatter;

import app.util.ViewExtensionsKt;

import widgets.AlphaAnimationLambda;
import widgets.MenuState;
import widgets.ScaleAnimationLambda;
import manualentry.SemanticsLambda;

/**
 * Extends the Kotlin Lambda base with arity three. Every case casts the three invoke arguments to
 * its own types, so arguments that do not fit the chosen kind raise a ClassCastException.
 */
public final class DispatchedCallback extends Lambda implements Function3 {
    // selects which of the bodies below invoke runs
    public final int kind;
    /**
     * First bound object, whose type depends on kind: the session manager in case 0, a Spannable
     * in case 2, a PopupDialog in the failure handlers. In case 18 and in the default case it may
     * be null, and those cases then fall back to a remembered or default value.
     */
    public final Object target;
    /**
     * Second bound object, usually the callback, activity or presenter that the body reports to.
     * Cases 3, 19 and the default case instead read it as a PlaceCollector or a Function2.
     */
    public final Object captured;

    /**
     * Stores the bound pair and the kind. Nothing checks that kind fits the types of target and
     * captured, so a mismatch only shows when invoke casts them.
     */
    public DispatchedCallback(Object target, int kind, Object captured) {
        // Arity 3 tells the Kotlin Lambda base how many parameters invoke takes.
        super(3);
        this.kind = kind;
        this.target = target;
        this.captured = captured;
    }

    /**
     * Dispatches on kind. Cases 3, 5, 18, 19, 20 and the default case return the modifier they
     * built, so the caller can chain it; every other case returns Unit.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Any throwable raised by a case, checked JSON exceptions included, leaves through
        // sneakyThrow without being wrapped.
        try {
            // Sentinel that rememberedValue returns while a slot holds no stored value yet. Each
            // remember step below compares against it by identity.
            Object empty = Composer.Empty;
            // Style value used in case 2 when a SpanStyle carries no font style.
            int defaultStyle = 0;
            Unit unit = Unit.INSTANCE;
            Object target = this.target;
            Object captured = this.captured;
            switch (kind) {
                // Login failure path. The arguments are the login error text, the status code and
                // a JSON error body that is passed on unchecked.
                case 0:
                    {
                        String errorLogin = (String) first;
                        int statusCode = ((Number) second).intValue();
                        JSONObject errors = (JSONObject) third;
                        // Once the error text is known to be non-null, the session manager logs
                        // out before the callback runs, so the callback always follows the logout.
                        TypeChecks.checkParameter(errorLogin, "errorLogin");
                        ((SessionManager) target).logout(true);
                        Boolean bool = Boolean.TRUE;
                        // The callback receives TRUE first, then the error text, the boxed status
                        // code and the JSON errors, in that order.
                        Integer code = statusCode;
                        ((Function4) captured).invoke(bool, errorLogin, code, errors);
                        return unit;
                    }
                case 1:
                    {
                        // Content slot for one icon. The first argument must be non-null but is
                        // otherwise unused.
                        String state = (String) first;
                        Composer composer = (Composer) second;
                        int changed = ((Number) third).intValue();
                        TypeChecks.checkParameter(state, "it");
                        // When the masked change flags equal 16 and the composer allows skipping,
                        // nothing is emitted and the group is skipped so the earlier output is
                        // kept. Otherwise the image is drawn.
                        if ((changed & 0x51) == 16 && composer.isSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            // The image fills the full width and takes only the height its content
                            // needs.
                            UiModifier modifier = Sizing.wrapContentHeight(Sizing.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F));
                            IconItem icon = (IconItem) target;
                            String description = StringResources.stringResource(icon.descriptionRes, composer);
                            // The painter comes from captured, while the content description text
                            // and the tint come from the icon in target.
                            Images.image((Painter) captured, description, modifier, null, null, 0.0F, icon.tint, composer, 392, 56);
                        }
                        return unit;
                    }
                case 2:
                    {
                        // Turns one span style into a TypefaceSpan on the target text over the
                        // range from start to end.
                        SpanStyle spanStyle = (SpanStyle) first;
                        int start = ((Number) second).intValue();
                        int end = ((Number) third).intValue();
                        TypeChecks.checkParameter(spanStyle, "spanStyle");
                        FontWeight weight = spanStyle.fontWeight;
                        // Missing attributes fall back to defaults, so a SpanStyle that only names
                        // a family still resolves a typeface. Worked case: a null weight becomes
                        // NORMAL, a null style becomes value 0 and a null synthesis becomes value
                        // 1, while present values are kept.
                        FontWeight fontWeight = weight == null ? FontWeight.NORMAL : weight;
                        FontStyle style = spanStyle.fontStyle;
                        int styleValue = style != null ? style.value : defaultStyle;
                        FontStyle fontStyle = new FontStyle(styleValue);
                        FontSynthesis synthesis = spanStyle.fontSynthesis;
                        int synthesisValue = synthesis != null ? synthesis.value : 1;
                        FontSynthesis fontSynthesis = new FontSynthesis(synthesisValue);
                        // Captured resolves family, weight, style and synthesis into a Typeface.
                        // The family may be null and is passed on unchanged.
                        Typeface typeface = (Typeface) ((Function4) captured).invoke(spanStyle.fontFamily, fontWeight, fontStyle, fontSynthesis);
                        // The span goes onto the target text from start to end. For example, start
                        // 4 and end 9 style five characters.
                        TypefaceSpan span = new TypefaceSpan(typeface);
                        ((Spannable) target).setSpan(span, start, end, 33);
                        return unit;
                    }
                case 3:
                    {
                        // Composed modifier body. It builds a pointer-input modifier whose session
                        // sees a remembered state and the latest handler function.
                        UiModifier composed = (UiModifier) first;
                        Composer composer = (Composer) second;
                        ((Number) third).intValue();
                        TypeChecks.checkParameter(composed, "$this$composed");
                        // Each startReplaceableGroup here is matched by one end(false). The
                        // outermost group opened here is closed just before returning, and any
                        // imbalance would shift later slot reads.
                        composer.startReplaceableGroup(-102778667);
                        composer.startReplaceableGroup(773894976);
                        composer.startReplaceableGroup(-492369756);
                        // Remembers a coroutine scope tied to this composition so that it survives
                        // recomposition. A new holder is built only while the slot is still empty.
                        Object remembered = composer.rememberedValue();
                        Object scopeValue = remembered == empty ? LayoutSteps.createScopeHolder(Effects.compositionContext(composer), composer) : remembered;
                        composer.end(false);
                        CoroutineScope coroutineScope = ((ScopeHolder) scopeValue).scope;
                        composer.end(false);
                        composer.startReplaceableGroup(-492369756);
                        Object pressValue = composer.rememberedValue();
                        // The MutableState starts as null and is stored once, so later
                        // compositions read the same instance.
                        if (pressValue == empty) {
                            pressValue = Effects.mutableStateOf(null, RuntimeMarker.STRUCTURAL_POLICY);
                            composer.updateRememberedValue(pressValue);
                        }
                        composer.end(false);
                        MutableState owner = (MutableState) pressValue;
                        // Keeps the newest target handler in a state. The pointer session can then
                        // reach the current function even though the modifier is not rebuilt when
                        // the handler changes.
                        MutableState updatedHandler = ComposeIcons.rememberUpdatedState((Function1) target, composer);
                        composer.startReplaceableGroup(511388516);
                        boolean ownerChanged = composer.changed(owner);
                        PlaceCollector delegate = (PlaceCollector) captured;
                        // Both changed calls run because the or does not short-circuit, so each
                        // one records its key. A new disposal lambda is made when owner or
                        // delegate differs, or when no value is stored yet.
                        boolean invalid = ownerChanged | composer.changed(delegate);
                        Object disposeValue = composer.rememberedValue();
                        if (invalid || disposeValue == empty) {
                            disposeValue = new DisposableLambda(owner, delegate, 1);
                            composer.updateRememberedValue(disposeValue);
                        }
                        composer.end(false);
                        // The disposable effect is keyed on the delegate, so replacing the
                        // PlaceCollector disposes the old effect and starts a new one.
                        Effects.disposableEffect(delegate, (Function1) disposeValue, composer);
                        PlaceCollector source;
                        // The pointer input is keyed on the same PlaceCollector. Its
                        // SessionCollector receives the scope, the remembered state, the collector
                        // and the updated handler.
                        UiModifier result = PointerInputModifiers.pointerInput(EmptyModifier.INSTANCE, source = (PlaceCollector) captured, new SessionCollector(coroutineScope, owner, source, updatedHandler, null));
                        composer.end(false);
                        return result;
                    }
                case 4:
                    {
                        // Column content for the address input screen. It shows the lookup field
                        // bound to the input state and to the screen's suggestion list.
                        ColumnReceiver $this$InputAddressScreen = (ColumnReceiver) first;
                        Composer composer = (Composer) second;
                        int changed = ((Number) third).intValue();
                        TypeChecks.checkParameter($this$InputAddressScreen, "$this$InputAddressScreen");
                        if ((changed & 0x51) == 16 && composer.isSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            AddressInputState inputState = (AddressInputState) target;
                            // Value, label and change callback come from target, and the
                            // suggestions come from captured.
                            EnumLookup.show(inputState.inputValue, ((AddressScreenState) captured).suggestions, inputState.label, inputState.onValueChange, null, composer, 4680, 16);
                        }
                        return unit;
                    }
                case 5:
                    {
                        // Builds a modifier whose position animates toward a derived target
                        // offset, using magnifier defaults.
                        UiModifier composed = (UiModifier) first;
                        Composer composer = (Composer) second;
                        ((Number) third).intValue();
                        TypeChecks.checkParameter(composed, "$this$composed");
                        composer.startReplaceableGroup(759876635);
                        composer.startReplaceableGroup(-1589795249);
                        composer.startReplaceableGroup(-492369756);
                        // The derived state is built from target only on the first composition. A
                        // different target function passed later is not picked up.
                        Object stateValue = composer.rememberedValue();
                        if (stateValue == empty) {
                            stateValue = ComposeIcons.derivedStateOf((Function0) target);
                            composer.updateRememberedValue(stateValue);
                        }
                        composer.end(false);
                        MutableStateHolder targetState = (MutableStateHolder) stateValue;
                        composer.startReplaceableGroup(-492369756);
                        Object animatableValue = composer.rememberedValue();
                        // The animation starts at the current target offset, so the first frame
                        // shows no jump. The converter and the displacement threshold come from
                        // MagnifierDefaults.
                        if (animatableValue == empty) {
                            long packed = ((Offset) targetState.getValue()).packedValue;
                            Offset initial = new Offset(packed);
                            long threshold = MagnifierDefaults.displacementThreshold;
                            Offset visibilityThreshold = new Offset(threshold);
                            TransitionSpecHolder converter = MagnifierDefaults.offsetConverter;
                            animatableValue = new AnimationValue(initial, converter, visibilityThreshold);
                            composer.updateRememberedValue(animatableValue);
                        }
                        composer.end(false);
                        AnimationValue animationValue = (AnimationValue) animatableValue;
                        // With Unit as its key, the animation effect starts once when this body
                        // enters composition and is not restarted by recomposition.
                        Effects.launchedEffect(composer, new MagnifierAnimationLambda(targetState, animationValue, null), unit);
                        AnimationState animationState = animationValue.internalState;
                        composer.end(false);
                        composer.startReplaceableGroup(1157296644);
                        boolean changed = composer.changed(animationState);
                        Object lambdaValue = composer.rememberedValue();
                        // The lambda over the animation state is rebuilt only when that state
                        // object changes. Captured then turns the lambda into the returned
                        // modifier.
                        if (changed || lambdaValue == empty) {
                            lambdaValue = new ModifierLambda(animationState, 2);
                            composer.updateRememberedValue(lambdaValue);
                        }
                        composer.end(false);
                        UiModifier result = (UiModifier) ((Function1) captured).invoke(lambdaValue);
                        composer.end(false);
                        return result;
                    }
                case 6:
                    {
                        // Box content whose scale and alpha animate, wrapping the children lambda
                        // passed as the first argument.
                        Function2 content = (Function2) first;
                        Composer composer = (Composer) second;
                        int changed = ((Number) third).intValue();
                        TypeChecks.checkParameter(content, "children");
                        // When the caller left the low change bits unset, they are filled in from
                        // whether the children lambda is a new instance: 4 if it changed, 2 if
                        // not. The masked bits are later handed to the content.
                        if ((changed & 0xe) == 0) {
                            changed |= composer.changedInstance(content) ? 4 : 2;
                        }
                        // The whole box is skipped when the masked flags equal 18 and the composer
                        // allows skipping.
                        if ((changed & 0x5b) == 18 && composer.isSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            // Expanded is whatever areEqual returns for two nulls. The timing and
                            // the start values below depend only on this flag.
                            boolean expanded = TypeChecks.areEqual(null, null);
                            int delay = 75;
                            int duration;
                            // Worked case: when expanded, duration is 150 and delay is 75, or
                            // delay is 0 if target's list has exactly one element. When not
                            // expanded, duration is 75 and delay is 0.
                            if (expanded) {
                                duration = 150;
                            } else {
                                duration = 75;
                            }
                            // The list in target is copied only to count it. Because the check
                            // short-circuits, it is read only when expanded is true.
                            if (!expanded || CollectionsKt.toList((List) target).size() == 1) {
                                delay = 0;
                            }
                            Easing alphaEasing = Easings.CURVE;
                            TypeChecks.checkParameter(alphaEasing, "easing");
                            TweenSpec alphaSpec = new TweenSpec(duration, delay, alphaEasing);
                            MenuState menuState = (MenuState) captured;
                            // The finish action wraps the menu state from captured and is given
                            // only to the alpha animation.
                            ActionLambda onFinished = new ActionLambda(24, menuState);
                            Object alphaValue = ComposeGroups.startAndRemember(1016418159, -492369756, composer);
                            if (alphaValue == empty) {
                                // Alpha starts at 0 when expanded and at 1 otherwise. The value is
                                // stored once, so later passes keep the same animatable.
                                alphaValue = AnimationValue.animatableOf(!expanded ? 1.0F : 0.0F);
                                composer.updateRememberedValue(alphaValue);
                            }
                            composer.end(false);
                            AnimationValue alphaAnimation = (AnimationValue) alphaValue;
                            Boolean alphaKey = expanded;
                            // Each animation effect is keyed on expanded, so a change of that flag
                            // restarts it with the spec built on that pass.
                            Effects.launchedEffect(composer, new AlphaAnimationLambda(alphaAnimation, expanded, alphaSpec, onFinished, null), alphaKey);
                            AnimationState alphaState = alphaAnimation.internalState;
                            composer.end(false);
                            Easing scaleEasing = Easings.BASIC;
                            TypeChecks.checkParameter(scaleEasing, "easing");
                            TweenSpec scaleSpec = new TweenSpec(duration, delay, scaleEasing);
                            Object scaleValue = ComposeGroups.startAndRemember(2003504988, -492369756, composer);
                            if (scaleValue == empty) {
                                // Scale starts at 0.8 when expanded and at 1 otherwise.
                                scaleValue = AnimationValue.animatableOf(!expanded ? 1.0F : 0.8F);
                                composer.updateRememberedValue(scaleValue);
                            }
                            composer.end(false);
                            AnimationValue scaleAnimation = (AnimationValue) scaleValue;
                            Boolean scaleKey = expanded;
                            Effects.launchedEffect(composer, new ScaleAnimationLambda(scaleAnimation, expanded, scaleSpec, null), scaleKey);
                            AnimationState scaleState = scaleAnimation.internalState;
                            composer.end(false);
                            // The current scale value is passed twice and the current alpha value
                            // once to the graphics call. Semantics from SemanticsLambda(1, 7) are
                            // then added on top.
                            UiModifier layoutModifier = SemanticsMods.semantics(androidx.compose.ui.graphics.a_2.b(EmptyModifier.INSTANCE,
                                    ((Number) scaleState.valueState.getValue()).floatValue(), ((Number) scaleState.valueState.getValue()).floatValue(),
                                    ((Number) alphaState.valueState.getValue()).floatValue(), null, false, 131064), false,
                                    new SemanticsLambda(1, 7));
                            composer.startReplaceableGroup(733328855);
                            // The measure policy places children at the top start.
                            MeasurePolicyRef measurePolicy = Boxes.measurePolicy(Alignments.TOP_START, false, composer);
                            composer.startReplaceableGroup(-1323940314);
                            // Density, layout direction and view configuration are read from the
                            // composer and written onto the node below.
                            Density density = (Density) composer.consume(androidx.compose.ui.platform.V_2.e);
                            Direction layoutDirection = (Direction) composer.consume(androidx.compose.ui.platform.V_2.k);
                            androidx.compose.ui.platform.D0_2 viewConfiguration = (androidx.compose.ui.platform.D0_2) composer.consume(androidx.compose.ui.platform.V_2.p);
                            UiNode.COMPANION.getClass();
                            NodeFactory factory = NodeSetters.CONSTRUCTOR;
                            Materializer materialized = LayoutHelpers.materializerOf(layoutModifier);
                            // Emitting a node needs a NodeApplier. Any other applier ends in
                            // invalidApplier and the throw.
                            if (!(composer.applier instanceof NodeApplier)) {
                                ComposeIcons.invalidApplier();
                                throw null;
                            }
                            composer.startNode();
                            // While inserting, a new node is created from the factory. Otherwise
                            // the node already at this position is reused before the setters are
                            // applied.
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            composer.reusing = false;
                            ComposeIcons.update(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
                            ComposeIcons.update(composer, NodeSetters.SET_DENSITY, density);
                            ComposeIcons.update(composer, NodeSetters.SET_LAYOUT_DIRECTION, layoutDirection);
                            materialized.invoke(LayoutSteps.setConfigurationAndWrap(composer, viewConfiguration, NodeSetters.SET_VIEW_CONFIGURATION, composer, composer), composer, 0);
                            composer.startReplaceableGroup(2058660585);
                            // The children receive only the masked change bits computed above.
                            content.invoke(composer, changed & 0xe);
                            composer.end(false);
                            // end(true) closes the node opened by startNode. The remaining ends
                            // close the groups opened before it, in reverse order.
                            composer.end(true);
                            composer.end(false);
                            composer.end(false);
                        }
                        return unit;
                    }
                case 7:
                    {
                        // Passenger form failure. The status code is read without use and the JSON
                        // body is not consulted; the popup is dismissed before the error dialog
                        // appears.
                        String error = (String) first;
                        ((Number) second).intValue();
                        JSONObject errors = (JSONObject) third;
                        TypeChecks.checkParameter(error, "error");
                        ((PopupDialog) target).dismiss();
                        Context passengerFormActivity = (PassengerFormActivity) captured;
                        // The resource string fetched here is passed to the error dialog alongside
                        // the message. checkExpression rejects a null result.
                        String string = passengerFormActivity.getString(2131886211);
                        TypeChecks.checkExpression(string, "getString(...)");
                        DialogUtils.showErrorDialog(passengerFormActivity, error, null, string, null, null, 236);
                        return unit;
                    }
                case 8:
                    {
                        // Free ride booking result. bookingsDate maps each booking to a success
                        // flag, bookings holds the bookings, and the third argument is an optional
                        // error message.
                        HashMap bookingsDate = (HashMap) first;
                        ArrayList bookings = (ArrayList) second;
                        String str = (String) third;
                        TypeChecks.checkParameter(bookingsDate, "bookingsDate");
                        TypeChecks.checkParameter(bookings, "bookings");
                        ((PopupDialog) target).dismiss();
                        int requestCode = FreeRideActivity.FREE_RIDE_FLAG;
                        FreeRideActivity activity = (FreeRideActivity) captured;
                        activity.getClass();
                        Collection values = bookingsDate.values();
                        Boolean success = Boolean.TRUE;
                        // Any TRUE value counts as at least partial success. A toast appears only
                        // when no value is FALSE.
                        if (values.contains(success)) {
                            if (!bookingsDate.containsValue(Boolean.FALSE)) {
                                String confirmation;
                                // Worked case: three successful entries pick the plural string
                                // formatted with 3, while a single entry uses the singular string
                                // as it is.
                                if (bookingsDate.size() > 1) {
                                    String string = activity.getString(2131886338);
                                    TypeChecks.checkExpression(string, "getString(...)");
                                    confirmation = StringFormatter.any(string, bookingsDate.size());
                                } else {
                                    confirmation = activity.getString(2131886312);
                                    TypeChecks.checkNotNull(confirmation);
                                }
                                ActivityNavigator.showSuccessToast(activity, confirmation);
                            }
                            ServiceLocator serviceLocator = ServiceLocator.instance;
                            // The shared search state is reset and listeners are notified before
                            // any navigation, even when some bookings failed.
                            ServiceLocator.getTokenRequest().searchState.reset();
                            ServiceLocator.getTokenRequest().notifyStateChanged();
                            // A single entry builds extras holding the first booking's JSON and a
                            // TRUE booking-funnel flag, then hands them with
                            // ScreenRegistry.currentRide to the following call. Bookings must be
                            // non-empty here, since first fails on an empty list.
                            if (bookingsDate.size() == 1) {
                                Booking booking = (Booking) CollectionsKt.first(bookings);
                                HashMap hashMap = new HashMap<>();
                                String json = booking.getJson().toString();
                                TypeChecks.checkExpression(json, "toString(...)");
                                hashMap.put("extra-booking", json);
                                hashMap.put("extra-from-booking-funnel", success);
                                android.support.v4.media.session.b_2.R(ScreenRegistry.currentRide, activity, hashMap);
                            } else {
                                HashMap hashMap2 = new HashMap<>();
                                // With several entries, the whole result map is passed as extras
                                // together with ScreenRegistry.rides.
                                hashMap2.put("extra-bookings-list", bookingsDate);
                                android.support.v4.media.session.b_2.R(ScreenRegistry.rides, activity, hashMap2);
                            }
                        } else {
                            // When no value is TRUE, a null message falls back to a resource
                            // string and the error dialog is shown instead.
                            if (str == null) {
                                str = activity.getString(2131886341);
                                TypeChecks.checkExpression(str, "getString(...)");
                            }
                            String string = activity.getString(2131886211);
                            TypeChecks.checkExpression(string, "getString(...)");
                            DialogUtils.showErrorDialog(activity, str, null, string, null, null, 236);
                        }
                        return unit;
                    }
                case 9:
                    {
                        // Account edit failure. Per-field JSON errors go to the email, first name
                        // and last name inputs before the dialog appears.
                        String error2 = (String) first;
                        ((Number) second).intValue();
                        JSONObject jSONObject3 = (JSONObject) third;
                        TypeChecks.checkParameter(error2, "error");
                        ((PopupDialog) target).dismiss();
                        EditUserInfoActivity editUserInfoActivity = (EditUserInfoActivity) captured;
                        // Each key present in the body shows the first message of its array, and
                        // an absent key sets null, clearing an earlier error. A present key whose
                        // value is not an array makes getJSONArray throw.
                        if (jSONObject3 != null) {
                            CheckoutBinding binding = editUserInfoActivity.binding;
                            // Binding must be set by the time this runs. If it is null,
                            // throwUninitialized raises an error and no field is updated.
                            if (binding == null) {
                                TypeChecks.throwUninitialized("binding");
                                throw null;
                            }
                            ((TextInputLayout) binding.actionButton).setError(jSONObject3.has("email") ? jSONObject3.getJSONArray("email").getString(0) : null);
                            CheckoutBinding binding2 = editUserInfoActivity.binding;
                            if (binding2 == null) {
                                TypeChecks.throwUninitialized("binding");
                                throw null;
                            }
                            ((TextInputLayout) binding2.promoCodeField).setError(jSONObject3.has("first_name") ? jSONObject3.getJSONArray("first_name").getString(0) : null);
                            CheckoutBinding binding3 = editUserInfoActivity.binding;
                            if (binding3 == null) {
                                TypeChecks.throwUninitialized("binding");
                                throw null;
                            }
                            ((TextInputLayout) binding3.linkView).setError(jSONObject3.has("last_name") ? jSONObject3.getJSONArray("last_name").getString(0) : null);
                        } else {
                            // Without a JSON body no field is touched. The getClass call only
                            // checks that the activity is not null.
                            int requestCode = EditUserInfoActivity.DEFAULT_VALUE;
                            editUserInfoActivity.getClass();
                        }
                        String string2 = editUserInfoActivity.getString(2131886211);
                        TypeChecks.checkExpression(string2, "getString(...)");
                        DialogUtils.showErrorDialog(editUserInfoActivity, error2, null, string2, null, null, 236);
                        return unit;
                    }
                case 10:
                    {
                        // Change applied later by the composer. The applier, slot writer and
                        // remember manager are only null-checked, and target receives the
                        // composition read from the captured composer at that moment.
                        NodeApplier factory2 = (NodeApplier) first;
                        SlotWriter slots = (SlotWriter) second;
                        RememberManager rememberManager = (RememberManager) third;
                        TypeChecks.checkParameter(factory2, "<anonymous parameter 0>");
                        TypeChecks.checkParameter(slots, "<anonymous parameter 1>");
                        TypeChecks.checkParameter(rememberManager, "<anonymous parameter 2>");
                        Object composition = ((Composer) captured).composition;
                        ((Function1) target).invoke(composition);
                        return unit;
                    }
                case 11:
                    {
                        NodeApplier factory3 = (NodeApplier) first;
                        SlotWriter slots2 = (SlotWriter) second;
                        RememberManager rememberManager2 = (RememberManager) third;
                        TypeChecks.checkParameter(factory3, "<anonymous parameter 0>");
                        TypeChecks.checkParameter(slots2, "slots");
                        TypeChecks.checkParameter(rememberManager2, "<anonymous parameter 2>");
                        // Moves the group found at the anchor in the target table to the writer's
                        // current position. beginInsert and endInsert must bracket moveFrom.
                        slots2.beginInsert();
                        Anchor anchor = (Anchor) captured;
                        // getClass only rejects a null anchor.
                        anchor.getClass();
                        SlotTable insertTable = (SlotTable) target;
                        TypeChecks.checkParameter(insertTable, "slots");
                        // anchorIndex resolves the anchor to an index in insertTable at the time
                        // of the call.
                        slots2.moveFrom(insertTable, insertTable.anchorIndex(anchor));
                        slots2.endInsert();
                        return unit;
                    }
                case 12:
                    {
                        // User data management failure. The popup is dismissed, and show is also
                        // called on the dialog that showErrorDialog returns.
                        String error3 = (String) first;
                        ((Number) second).intValue();
                        JSONObject jSONObject4 = (JSONObject) third;
                        TypeChecks.checkParameter(error3, "error");
                        ((PopupDialog) target).dismiss();
                        Context manageUserDataActivity = (ManageUserDataActivity) captured;
                        String string3 = manageUserDataActivity.getString(2131886211);
                        TypeChecks.checkExpression(string3, "getString(...)");
                        DialogUtils.showErrorDialog(manageUserDataActivity, error3, null, string3, null, null, 236).show();
                        return unit;
                    }
                case 13:
                    {
                        // Forwards a failure through a Handler. The message, status code and JSON
                        // body are packed with captured into a FailureRunnable and posted to
                        // target, so the runnable runs on that Handler's looper thread.
                        String message = (String) first;
                        int statusCode = ((Number) second).intValue();
                        JSONObject jSONObject5 = (JSONObject) third;
                        TypeChecks.checkParameter(message, "error");
                        Function3 callback = (Function3) captured;
                        FailureRunnable runnable = new FailureRunnable(callback, message, statusCode, jSONObject5);
                        ((Handler) target).post(runnable);
                        return unit;
                    }
                case 14:
                    {
                        // Password reset failure. Password and confirmation errors come from the
                        // JSON body, and a token error replaces the message shown.
                        String error4 = (String) first;
                        ((Number) second).intValue();
                        JSONObject jSONObject6 = (JSONObject) third;
                        TypeChecks.checkParameter(error4, "error");
                        ((PopupDialog) target).dismiss();
                        ResetPasswordActivity resetPasswordActivity = (ResetPasswordActivity) captured;
                        // With a body, each present key shows the first entry of its array on its
                        // input, and each absent key clears that input with null.
                        if (jSONObject6 != null) {
                            PhoneNumberBinding binding4 = resetPasswordActivity.binding;
                            if (binding4 == null) {
                                TypeChecks.throwUninitialized("binding");
                                throw null;
                            }
                            ((TextInputLayout) binding4.toggleButton).setError(jSONObject6.has("password") ? jSONObject6.getJSONArray("password").getString(0) : null);
                            PhoneNumberBinding binding5 = resetPasswordActivity.binding;
                            if (binding5 == null) {
                                TypeChecks.throwUninitialized("binding");
                                throw null;
                            }
                            ((TextInputLayout) binding5.inputField).setError(jSONObject6.has("confirmation_password") ? jSONObject6.getJSONArray("confirmation_password").getString(0) : null);
                        } else {
                            int requestCode = ResetPasswordActivity.defaultValue;
                            resetPasswordActivity.getClass();
                        }
                        // These two lines only read a static value and null-check the activity.
                        // They change nothing.
                        int requestCode = ResetPasswordActivity.defaultValue;
                        resetPasswordActivity.getClass();
                        // Worked case: a body whose token array starts with some text shows that
                        // text in the dialog instead of the error argument. A missing body or
                        // token key keeps the argument.
                        String string4 = jSONObject6 != null && jSONObject6.has("token") ? jSONObject6.getJSONArray("token").getString(0) : null;
                        if (string4 != null) {
                            error4 = string4;
                        }
                        String string5 = resetPasswordActivity.getString(2131886211);
                        TypeChecks.checkExpression(string5, "getString(...)");
                        DialogUtils.showErrorDialog(resetPasswordActivity, error4, null, string5, null, null, 236);
                        return unit;
                    }
                case 15:
                    {
                        // Failure handler for a dialog owner. Email and password errors go to two
                        // inputs of its binding, and the dialog then uses the owner's context.
                        String error5 = (String) first;
                        ((Number) second).intValue();
                        JSONObject jSONObject7 = (JSONObject) third;
                        TypeChecks.checkParameter(error5, "error");
                        ((PopupDialog) target).dismiss();
                        DialogOwner dialogOwner = (DialogOwner) captured;
                        if (jSONObject7 != null) {
                            // Binding and context are read from the owner and cast, so they must
                            // be a CheckoutBinding and a Context.
                            CheckoutBinding binding = (CheckoutBinding) dialogOwner.binding;
                            ((TextInputLayout) binding.actionButton).setError(jSONObject7.has("email") ? jSONObject7.getJSONArray("email").getString(0) : null);
                            ((TextInputLayout) binding.promoCodeField).setError(jSONObject7.has("password") ? jSONObject7.getJSONArray("password").getString(0) : null);
                        } else {
                            dialogOwner.getClass();
                        }
                        Context ownerContext = (Context) dialogOwner.context;
                        String string6 = ownerContext.getString(2131886211);
                        TypeChecks.checkExpression(string6, "getString(...)");
                        DialogUtils.showErrorDialog(ownerContext, error5, null, string6, null, null, 236);
                        return unit;
                    }
                case 16:
                    {
                        // Sign-up failure. The presenter first handles the errors itself, then
                        // each known field gets its error, and the phone field gets its own
                        // styling.
                        String error6 = (String) first;
                        ((Number) second).intValue();
                        JSONObject jSONObject8 = (JSONObject) third;
                        TypeChecks.checkParameter(error6, "error");
                        ((PopupDialog) target).dismiss();
                        SignUpPresenter signUpPresenter = (SignUpPresenter) captured;
                        signUpPresenter.handleErrors(jSONObject8);
                        if (jSONObject8 != null) {
                            // Each input is set to whatever firstError returns for its key in the
                            // JSON body.
                            PageContentBinding binding = (PageContentBinding) signUpPresenter.pageContentBinding;
                            ((TextInputLayout) binding.rvDocument).setError(SignUpPresenter.firstError("email", jSONObject8));
                            ((TextInputLayout) binding.svMain).setError(SignUpPresenter.firstError("password", jSONObject8));
                            ((TextInputLayout) binding.tvNumber).setError(SignUpPresenter.firstError("confirmation_password", jSONObject8));
                            ((TextInputLayout) binding.tvPhoneNumber).setError(SignUpPresenter.firstError("first_name", jSONObject8));
                            ((TextInputLayout) binding.pbtsHome).setError(SignUpPresenter.firstError("last_name", jSONObject8));
                            String errorMessage5 = SignUpPresenter.firstError("phone_number", jSONObject8);
                            // Only a phone error changes the phone view. It marks the holder as
                            // having an error, swaps the container background, recolours the
                            // primary text and shows the message in the input text view.
                            if (errorMessage5 != null) {
                                FormHolder formHolder = (FormHolder) signUpPresenter.phoneNumberView;
                                // phoneNumberView must be set before this callback runs; otherwise
                                // throwUninitialized stops the update.
                                if (formHolder == null) {
                                    TypeChecks.throwUninitialized("phoneNumberView");
                                    throw null;
                                }
                                formHolder.hasError = true;
                                PhoneNumberBinding phoneBinding = (PhoneNumberBinding) formHolder.binding;
                                ConstraintLayout constraintLayout = (ConstraintLayout) phoneBinding.container;
                                Context holderContext = (Context) formHolder.context;
                                constraintLayout.setBackground(ViewExtensionsKt.getDrawableCompat(holderContext, 2131166059));
                                int color = holderContext.getResources().getColor(2131034927);
                                ((TextView) phoneBinding.primaryButton).setTextColor(color);
                                TextView textView = (TextView) phoneBinding.inputField;
                                textView.setText(errorMessage5);
                                textView.setTextColor(holderContext.getResources().getColor(2131034927));
                                ViewExtensionsKt.showView(textView);
                            }
                        }
                        Context context = (Context) signUpPresenter.context;
                        String string7 = context.getString(2131886211);
                        TypeChecks.checkExpression(string7, "getString(...)");
                        DialogUtils.showErrorDialog(context, error6, null, string7, null, null, 236);
                        return unit;
                    }
                case 17:
                    {
                        // Same result handling as the free ride case. The difference is the last
                        // step, which launches the booking flow with the results and bookings
                        // instead of choosing a target by count.
                        HashMap results = (HashMap) first;
                        ArrayList bookings2 = (ArrayList) second;
                        String str2 = (String) third;
                        TypeChecks.checkParameter(results, "results");
                        TypeChecks.checkParameter(bookings2, "bookings");
                        ((PopupDialog) target).dismiss();
                        int requestCode = VelbeBexActivity.REQUEST_CODE;
                        VelbeBexActivity activity = (VelbeBexActivity) captured;
                        activity.getClass();
                        if (results.values().contains(Boolean.TRUE)) {
                            if (!results.containsValue(Boolean.FALSE)) {
                                String confirmation;
                                if (results.size() > 1) {
                                    String string = activity.getString(2131886338);
                                    TypeChecks.checkExpression(string, "getString(...)");
                                    confirmation = StringFormatter.any(string, results.size());
                                } else {
                                    confirmation = activity.getString(2131886312);
                                    TypeChecks.checkNotNull(confirmation);
                                }
                                ActivityNavigator.showSuccessToast(activity, confirmation);
                            }
                            ServiceLocator serviceLocator2 = ServiceLocator.instance;
                            ServiceLocator.getTokenRequest().searchState.reset();
                            ServiceLocator.getTokenRequest().notifyStateChanged();
                            VelbeBexActivity.Companion.launchBookingFlow(activity, results, bookings2);
                        } else {
                            if (str2 == null) {
                                str2 = activity.getString(2131886341);
                                TypeChecks.checkExpression(str2, "getString(...)");
                            }
                            String string = activity.getString(2131886211);
                            TypeChecks.checkExpression(string, "getString(...)");
                            DialogUtils.showErrorDialog(activity, str2, null, string, null, null, 236);
                        }
                        return unit;
                    }
                case 18:
                    {
                        // Nested scroll modifier. It uses target as the dispatcher, or a
                        // remembered new dispatcher when target is null.
                        UiModifier composed3 = (UiModifier) first;
                        Composer composer = (Composer) second;
                        ((Number) third).intValue();
                        TypeChecks.checkParameter(composed3, "$this$composed");
                        composer.startReplaceableGroup(410346167);
                        composer.startReplaceableGroup(773894976);
                        composer.startReplaceableGroup(-492369756);
                        Object remembered = composer.rememberedValue();
                        Object scopeValue = remembered == empty ? LayoutSteps.createScopeHolder(Effects.compositionContext(composer), composer) : remembered;
                        composer.end(false);
                        CoroutineScope coroutineScope2 = ((ScopeHolder) scopeValue).scope;
                        composer.end(false);
                        composer.startReplaceableGroup(100475956);
                        NestedScrollDispatcher dispatcher = (NestedScrollDispatcher) target;
                        // The remembered dispatcher lives in a group that exists only on the null
                        // path, so switching between a given and a null target changes the group
                        // shape inside the surrounding replaceable group.
                        if (dispatcher == null) {
                            composer.startReplaceableGroup(-492369756);
                            Object dispatcherValue = composer.rememberedValue();
                            if (dispatcherValue == empty) {
                                dispatcherValue = new NestedScrollDispatcher();
                                composer.updateRememberedValue(dispatcherValue);
                            }
                            composer.end(false);
                            dispatcher = (NestedScrollDispatcher) dispatcherValue;
                        }
                        composer.end(false);
                        composer.startReplaceableGroup(1618982084);
                        NestedScrollConnection connection = (NestedScrollConnection) captured;
                        // The modifier is rebuilt when the connection, dispatcher or scope
                        // changes. All three changed calls run because the or does not
                        // short-circuit.
                        boolean invalid = composer.changed(connection) | composer.changed(dispatcher) | composer.changed(coroutineScope2);
                        Object modifierValue = composer.rememberedValue();
                        if (invalid || modifierValue == empty) {
                            // originScope is set only when a new modifier is made, so a reused
                            // modifier keeps the dispatcher's earlier scope.
                            dispatcher.originScope = coroutineScope2;
                            modifierValue = new NestedScrollModifierLocal(dispatcher, connection);
                            composer.updateRememberedValue(modifierValue);
                        }
                        composer.end(false);
                        NestedScrollModifierLocal layout = (NestedScrollModifierLocal) modifierValue;
                        composer.end(false);
                        return layout;
                    }
                case 19:
                    {
                        // Pointer input body. It builds a remembered filter plus an effect that
                        // runs the captured block against that filter.
                        UiModifier composed4 = (UiModifier) first;
                        Composer composer = (Composer) second;
                        ((Number) third).intValue();
                        TypeChecks.checkParameter(composed4, "$this$composed");
                        composer.startReplaceableGroup(664422852);
                        Density density = (Density) composer.consume(androidx.compose.ui.platform.V_2.e);
                        androidx.compose.ui.platform.D0_2 viewConfiguration = (androidx.compose.ui.platform.D0_2) composer.consume(androidx.compose.ui.platform.V_2.p);
                        composer.startReplaceableGroup(1157296644);
                        boolean changed = composer.changed(density);
                        Object filterValue = composer.rememberedValue();
                        // The filter is recreated only when density changes. The view
                        // configuration is read on every pass but is not used as a key.
                        if (changed || filterValue == empty) {
                            filterValue = new PointerInputFilter(viewConfiguration, density);
                            composer.updateRememberedValue(filterValue);
                        }
                        composer.end(false);
                        PointerInputFilter filter = (PointerInputFilter) filterValue;
                        // The effect keys are the filter followed by every element of target's
                        // array. For example, two elements in target give three keys, and a change
                        // in any of them restarts the block.
                        SpreadBuilder spread = new SpreadBuilder(2);
                        spread.add(filter);
                        spread.addSpread((Object[]) target);
                        Object[] inputs = spread.toArray(new Object[spread.size()]);
                        Function2 block = (Function2) captured;
                        Effects.launchedEffectKeys(inputs, new PointerInputLambda(filter, block, null), composer);
                        composer.end(false);
                        return filter;
                    }
                case 20:
                    {
                        // Scroll request modifier. It uses a ScrollRequester built from the
                        // captured animation spec and the composition's scope.
                        UiModifier composed5 = (UiModifier) first;
                        Composer composer = (Composer) second;
                        ((Number) third).intValue();
                        TypeChecks.checkParameter(composed5, "$this$composed");
                        composer.startReplaceableGroup(-843180607);
                        composer.startReplaceableGroup(773894976);
                        composer.startReplaceableGroup(-492369756);
                        Object remembered = composer.rememberedValue();
                        Object scopeValue = remembered == empty ? LayoutSteps.createScopeHolder(Effects.compositionContext(composer), composer) : remembered;
                        composer.end(false);
                        CoroutineScope coroutineScope3 = ((ScopeHolder) scopeValue).scope;
                        composer.end(false);
                        composer.startReplaceableGroup(1157296644);
                        boolean changed = composer.changed(coroutineScope3);
                        Object requesterValue = composer.rememberedValue();
                        // A new requester is made only when the scope changes. A change to the
                        // captured spec alone does not rebuild it.
                        if (changed || requesterValue == empty) {
                            AnimationSpec spec = (AnimationSpec) captured;
                            requesterValue = new ScrollRequester(spec, coroutineScope3);
                            composer.updateRememberedValue(requesterValue);
                        }
                        composer.end(false);
                        ScrollRequester requester = (ScrollRequester) requesterValue;
                        // onRequest is reassigned on every pass, so the requester holds the newest
                        // target function.
                        requester.onRequest = (Function2) target;
                        // The requester is chained after the wrapped receiver modifier, and the
                        // result is returned to the caller.
                        UiModifier result = ActionBarHelper.wrap(composed5).then(requester);
                        composer.end(false);
                        return result;
                    }
                default:
                    {
                        // Indication modifier, used for every kind not matched above. It takes the
                        // indication in target, or PressFeedback.DEFAULT when target is null, and
                        // the PlaceCollector in captured.
                        UiModifier composed6 = (UiModifier) first;
                        Composer composer = (Composer) second;
                        ((Number) third).intValue();
                        TypeChecks.checkParameter(composed6, "$this$composed");
                        composer.startReplaceableGroup(-353972293);
                        PressFeedback indication = (PressFeedback) target;
                        IndicationInstance instance = (indication == null ? PressFeedback.DEFAULT : indication).rememberInstance((PlaceCollector) captured, composer);
                        composer.startReplaceableGroup(1157296644);
                        // A new IndicationModifier is made only when the remembered instance
                        // changes.
                        boolean changed = composer.changed(instance);
                        Object modifierValue = composer.rememberedValue();
                        if (changed || modifierValue == empty) {
                            modifierValue = new IndicationModifier(instance);
                            composer.updateRememberedValue(modifierValue);
                        }
                        composer.end(false);
                        IndicationModifier indicationModifier = (IndicationModifier) modifierValue;
                        composer.end(false);
                        return indicationModifier;
                    }
            }
        } catch (Throwable thrown) {
            // passes checked exceptions (e.g. from JSONObject) through unchanged
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable unchanged. The unchecked cast to T lets checked exceptions escape
     * without a throws clause. The RuntimeException return type exists only so callers can write
     * throw, since the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
