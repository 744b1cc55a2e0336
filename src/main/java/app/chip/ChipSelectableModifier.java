/*
 * Builds clickable modifiers from a caller-supplied InteractionState and PressFeedback inside a
 * composed scope. Variant 0 remembers a ClickDebouncer and hands a debounced onClick to
 * Clicks.clickable. Variant 1 assembles click handling itself: it remembers the onClick state, a
 * nullable press state, a key-press map, a haptics flag tied to the current View and a key-click
 * offset. It rebuilds a TapGestureHandler whenever any of these or the enabled flag change. Its
 * final chain layers semantics, key handling, indication and interaction lambdas, then ends with
 * the pointer-input modifier.
 */
package app.chip;

import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.LinkedHashMap;
import java.util.Map;

import common.SemanticsMods;
import interaction.InteractionState;

import binding.ViewBinder;

import checkout.flow.StateViewLambda;

import clickactions.ClickBehavior;

import clicks.ClickConstants;
import clicks.FeedbackLocals;
import clicks.FlagModifier;
import clicks.InteractionLambda;
import clicks.PressFeedback;
import clicks.TapGestureHandler;

import geometry.Point;

import groups.ComposerGroups;

import handlers.IndicationLambda;

import input.PointerInputs;

import runtime.TypeChecks;


import passengers.PassengerGroup;

import runtime.ComposeIcons;
import runtime.Composer;
import runtime.ComposeScope;
import runtime.ScopeHolder;
import runtime.RuntimeMarker;
import runtime.Slots;

import kotlinx.coroutines.CoroutineScope;

import ui.EmptyModifier;
import ui.UiModifier;

import composehelpers.LayoutSteps;

import gestures.Clicks;
import widgets.ChipComponents;

public final class ChipSelectableModifier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean enabled;
    public final InteractionState interactions;
    public final PressFeedback indication;
    public final String label;
    public final semantics.ElementRole role;

    /**
     * Builds variant 0; the assignments decide the roles: searchState becomes interactions,
     * disabledShape the indication and interactionSource the role.
     */
    public ChipSelectableModifier(InteractionState searchState, ripple.RippleFeedback disabledShape, boolean enabled, String label, semantics.ElementRole interactionSource, kotlin.jvm.functions.Function0 onClick) {
        super(3);
        this.variant = 0;
        this.interactions = searchState;
        this.indication = disabledShape;
        this.enabled = enabled;
        this.label = label;
        this.role = interactionSource;
        this.onClick = onClick;
    }

    /**
     * Builds variant 1; onActionSelected is the click callback, initialValue the InteractionState,
     * initialSelection the indication, selectedValue the label and initialValues the role.
     */
    public ChipSelectableModifier(kotlin.jvm.functions.Function0 onActionSelected, boolean enabled, InteractionState initialValue, PressFeedback initialSelection, String selectedValue, semantics.ElementRole initialValues) {
        super(3);
        this.variant = 1;
        this.onClick = onActionSelected;
        this.enabled = enabled;
        this.interactions = initialValue;
        this.indication = initialSelection;
        this.label = selectedValue;
        this.role = initialValues;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The value a slot holds before anything is remembered there; each remember below builds
        // and stores a new object only when nextSlot returns it.
        Object empty = Slots.EMPTY;
        switch (this.variant) {
            case 0 -> {
                UiModifier $this$composed = (UiModifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                TypeChecks.checkParameter($this$composed, "$this$composed");

                // The debouncer is created once per call site, so its last click time persists
                // across recompositions.
                Object obj4 = ComposerGroups.startAndRemember(-872060725, -492369756, composer);
                if (obj4 == empty) {
                    obj4 = new ClickDebouncer();
                    composer.updateSlot(obj4);
                }
                composer.endGroup(false);

                ClickDebouncer debouncer = (ClickDebouncer) obj4;
                EmptyModifier clickableModifier = EmptyModifier.INSTANCE;
                // DebouncedAction variant 1 wraps onClick in a CallbackLambda with code 11 before
                // debouncing.
                DebouncedAction onClickAction = new DebouncedAction(debouncer, this.onClick, 1);
                PressFeedback disabledShape = this.indication;
                boolean isEnabled = this.enabled;
                // Unlike ChipClickableModifier, this takes the interaction state and the
                // indication from the caller instead of remembering its own.
                UiModifier result = Clicks.clickable(clickableModifier, this.interactions, disabledShape, isEnabled, this.label, this.role, onClickAction);

                composer.endGroup(false);
                return result;
            }
            default -> {
                UiModifier $this$composed = (UiModifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                TypeChecks.checkParameter($this$composed, "$this$composed");

                composer.startGroup(92076020);
                kotlin.jvm.functions.Function0 callback = this.onClick;
                // Wraps the current onClick in a MutableState through rememberUpdated; the
                // TapGestureHandler receives this state rather than the raw callback.
                MutableState onClickState = ComposeIcons.rememberUpdated(callback, composer);

                composer.startGroup(-492369756);
                Object obj5 = composer.nextSlot();
                RuntimeMarker policy = RuntimeMarker.STRUCTURAL_POLICY;
                if (obj5 == empty) {
                    // Starts as null under the structural policy; it is passed to trackPresses and
                    // to the tap handler.
                    obj5 = ComposeIcons.mutableState(null, policy);
                    composer.updateSlot(obj5);
                }
                composer.endGroup(false);

                MutableState pressInteraction = (MutableState) obj5;
                composer.startGroup(-492369756);
                Object obj6 = composer.nextSlot();
                if (obj6 == empty) {
                    // A remembered map that starts empty; it goes to trackPresses and, through the
                    // key ClickBehavior, to key handling.
                    obj6 = new LinkedHashMap<>();
                    composer.updateSlot(obj6);
                }
                composer.endGroup(false);
                Map currentKeyPressInteractions = (Map) obj6;

                // The group brackets the conditional call, so enabled and disabled passes keep the
                // same surrounding groups; a disabled modifier never calls trackPresses.
                composer.startGroup(1841981561);
                InteractionState searchState = this.interactions;
                boolean isEnabled = this.enabled;
                if (isEnabled) {
                    ChipComponents.trackPresses(searchState, pressInteraction, currentKeyPressInteractions, composer, 560);
                }
                composer.endGroup(false);

                int index = ClickConstants.delayMillis;
                composer.startGroup(-1990508712);

                View targetView = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
                // Wraps the View from LocalView, read inside its own group, in a new
                // PassengerGroup with 12 as the first argument on each pass.
                PassengerGroup recyclerViewReference = new PassengerGroup(12, targetView);
                composer.endGroup(false);

                composer.startGroup(-492369756);
                Object obj8 = composer.nextSlot();

                if (obj8 == empty) {
                    // Starts as true and is shared by StateViewLambda and FlagModifier.
                    obj8 = ComposeIcons.mutableState(Boolean.TRUE, policy);
                    composer.updateSlot(obj8);
                }
                composer.endGroup(false);

                MutableState hapticsByRepeatingTap = (MutableState) obj8;
                composer.startGroup(511388516);
                // The StateViewLambda is rebuilt on first composition or when the haptics state or
                // the view wrapper reports a change; it is then wrapped with rememberUpdated for
                // the tap handler.
                boolean changed = composer.changed(hapticsByRepeatingTap) | composer.changed(recyclerViewReference);
                Object obj9 = composer.nextSlot();

                if (changed || obj9 == empty) {
                    obj9 = new StateViewLambda(hapticsByRepeatingTap, recyclerViewReference, 3);
                    composer.updateSlot(obj9);
                }
                composer.endGroup(false);

                MutableState onKeyEventCallback = ComposeIcons.rememberUpdated(obj9, composer);
                composer.startGroup(-492369756);
                Object obj10 = composer.nextSlot();

                if (obj10 == empty) {
                    long keyClickOffset = Point.zero;
                    // The offset starts at Point.zero; the tap handler and the key ClickBehavior
                    // share this state.
                    obj10 = ComposeIcons.mutableState(new Point(keyClickOffset), policy);
                    composer.updateSlot(obj10);
                }
                composer.endGroup(false);

                MutableState keyClickOffset2 = (MutableState) obj10;
                EmptyModifier clickableModifier2 = EmptyModifier.INSTANCE;
                Boolean isSelectedValue = isEnabled;
                Boolean enabledKey = isEnabled;
                InteractionState styleValue2 = this.interactions;

                // A change in any of these six values rebuilds the tap handler; the enabled flag
                // is boxed so changed can compare it.
                Object[] keys = {keyClickOffset2, enabledKey, styleValue2, pressInteraction, onKeyEventCallback, onClickState};

                composer.startGroup(-568225417);
                boolean selectionChanged = false;
                // |= does not short-circuit, so changed runs on every key on every pass and the
                // number of changed calls never varies.
                for (Object key : keys) {
                    selectionChanged |= composer.changed(key);
                }

                Object finalHovered = composer.nextSlot();
                if (selectionChanged || finalHovered == empty) {
                    finalHovered = new TapGestureHandler(keyClickOffset2, this.enabled, styleValue2, pressInteraction, onKeyEventCallback, onClickState, null);
                    composer.updateSlot(finalHovered);
                }
                composer.endGroup(false);

                // The handler runs as pointer input over the caller's InteractionState, with the
                // enabled flag as a further argument.
                UiModifier pointerInputModifier = PointerInputs.attach(clickableModifier2, searchState, isSelectedValue, (kotlin.jvm.functions.Function2) finalHovered);
                composer.startGroup(-492369756);

                Object clickableInFocusState = composer.nextSlot();
                if (clickableInFocusState == empty) {
                    // Remembered once; it holds the same haptics state the StateViewLambda was
                    // built with.
                    clickableInFocusState = new FlagModifier(hapticsByRepeatingTap);
                    composer.updateSlot(clickableInFocusState);
                }
                composer.endGroup(false);

                UiModifier otherClickable = (UiModifier) clickableInFocusState;
                TypeChecks.checkParameter(otherClickable, "other");
                composer.startGroup(773894976);

                composer.startGroup(-492369756);
                Object initialValue2 = composer.nextSlot();
                // On an empty slot, a ScopeHolder is built from the composer's effect context; its
                // scope is the one later checked as indicationScope and passed to the key
                // ClickBehavior.
                Object indicationNodeFactory = initialValue2 == empty ? LayoutSteps.createScopeHolder(ComposeIcons.effectContext(composer), composer) : initialValue2;
                composer.endGroup(false);

                CoroutineScope coroutineScope = ((ScopeHolder) indicationNodeFactory).scope;
                composer.endGroup(false);

                TypeChecks.checkParameter(searchState, "interactionSource");
                TypeChecks.checkParameter(coroutineScope, "indicationScope");
                TypeChecks.checkParameter(currentKeyPressInteractions, "currentKeyPressInteractions");
                TypeChecks.checkParameter(keyClickOffset2, "keyClickOffset");
                TypeChecks.checkParameter(callback, "onClick");

                boolean isEnabled2 = this.enabled;
                InteractionState editableState = searchState;
                // Semantics sit on the FlagModifier, with true as the second argument and a
                // ClickBehavior carrying role, label, enabled and onClick. A second ClickBehavior
                // handles keys using the press map, the offset and the scope.
                UiModifier keyModifier = ViewBinder.attachKeyHandler(
                        SemanticsMods.semantics(otherClickable, true, new ClickBehavior(this.role, this.label, isEnabled2, callback)),
                        new ClickBehavior(isEnabled2, currentKeyPressInteractions, keyClickOffset2, coroutineScope, callback, editableState));

                ComposeScope feedbackLocal = FeedbackLocals.current;
                androidx.compose.ui.platform.l_2 compositionLocalName2 = androidx.compose.ui.platform.l_2.B;
                // Two layers from a3.a_2.w, each under l_2.B: first an IndicationLambda over the
                // indication and interaction state, then an InteractionLambda with the enabled
                // flag.
                UiModifier additionalModifier = a3.a_2.w(a3.a_2.w(keyModifier, compositionLocalName2, new IndicationLambda(this.indication, 21, editableState)), compositionLocalName2, new InteractionLambda(editableState, isEnabled2, 2));
                kotlin.jvm.functions.Function1 inspectorInfo = androidx.compose.ui.platform.l_2.B;
                // A third layer adds the other InteractionLambda form, and the pointer-input
                // modifier is appended last, after every semantics, key and indication layer.
                UiModifier finalModifier = a3.a_2.w(additionalModifier, compositionLocalName2, new InteractionLambda(1, editableState, isEnabled2)).then(pointerInputModifier);
                composer.endGroup(false);

                return finalModifier;
            }
        }
    }
}
