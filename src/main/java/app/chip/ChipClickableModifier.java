/*
 * Builds a clickable modifier inside a composed scope, invoked with the receiver modifier, the
 * Composer and change bits. Variant 0 remembers a ClickDebouncer and an InteractionState across
 * recompositions and routes onClick through a DebouncedAction, so taps closer than 500 ms to the
 * previous one are dropped. Any other variant remembers only the InteractionState and passes
 * onClick straight through. Both read the current PressFeedback from FeedbackLocals.current and
 * return Clicks.clickable built on EmptyModifier; the receiver is only null-checked.
 */
package app.chip;

import runtime.Composer;

import clicks.FeedbackLocals;
import clicks.PressFeedback;

import interaction.InteractionState;

import groups.ComposerGroups;

import runtime.TypeChecks;

import ui.EmptyModifier;
import ui.UiModifier;

import gestures.Clicks;

public final class ChipClickableModifier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final int variant;
    public final boolean enabled;
    public final String label;
    public final semantics.ElementRole role;
    public final kotlin.jvm.functions.Function0 onClick;

    /**
     * The last argument, selected, becomes variant: 0 debounces clicks and any other value does
     * not.
     */
    public ChipClickableModifier(boolean enabled, String label, semantics.ElementRole interactionSource, kotlin.jvm.functions.Function0 onClick, int selected) {
        super(3);
        this.variant = selected;
        this.enabled = enabled;
        this.label = label;
        this.role = interactionSource;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0 -> {
                UiModifier $this$composed = (UiModifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                TypeChecks.checkParameter($this$composed, "$this$composed");

                // Returns the remembered slot; a new ClickDebouncer is stored only when the slot
                // holds the empty sentinel, so one instance, and its last click time, survives
                // recompositions.
                Object obj5 = ComposerGroups.startAndRemember(-1610772522, -492369756, composer);
                Object emptySlot = runtime.Slots.EMPTY;
                if (obj5 == emptySlot) {
                    obj5 = new ClickDebouncer();
                    composer.updateSlot(obj5);
                }
                composer.endGroup(false);

                ClickDebouncer debouncer = (ClickDebouncer) obj5;
                EmptyModifier clickableModifier = EmptyModifier.INSTANCE;

                // A separate remember group keeps one InteractionState for this call site across
                // recompositions.
                composer.startGroup(-492369756);
                Object obj8 = composer.nextSlot();
                if (obj8 == emptySlot) {
                    obj8 = new InteractionState();
                    composer.updateSlot(obj8);
                }
                composer.endGroup(false);

                InteractionState interactionSource = (InteractionState) obj8;
                PressFeedback indication = (PressFeedback) composer.consume(FeedbackLocals.current);

                // Each tap goes through the remembered debouncer before onClick can run.
                kotlin.jvm.functions.Function0 onClickAction = new DebouncedAction(debouncer, this.onClick, 0);
                semantics.ElementRole handleClickFeedback = this.role;
                UiModifier result = Clicks.clickable(clickableModifier, interactionSource, indication, this.enabled, this.label, handleClickFeedback, onClickAction);

                // Balances the outer group opened by the remember call at the top of this branch.
                composer.endGroup(false);
                return result;
            }
            default -> {
                UiModifier $this$composed = (UiModifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                TypeChecks.checkParameter($this$composed, "$this$composed");
                // The branch's outer group, closed by the last endGroup before the return.
                composer.startGroup(-756081143);

                EmptyModifier clickableModifier2 = EmptyModifier.INSTANCE;
                PressFeedback indication2 = (PressFeedback) composer.consume(FeedbackLocals.current);

                composer.startGroup(-492369756);
                Object obj5 = composer.nextSlot();
                if (obj5 == runtime.Slots.EMPTY) {
                    obj5 = new InteractionState();
                    composer.updateSlot(obj5);
                }
                composer.endGroup(false);

                InteractionState interactionSource2 = (InteractionState) obj5;
                semantics.ElementRole handleClickFeedback2 = this.role;
                kotlin.jvm.functions.Function0 onClick2 = this.onClick;

                // Without a debouncer, every tap reaches onClick.
                UiModifier result2 = Clicks.clickable(clickableModifier2, interactionSource2, indication2, this.enabled, this.label, handleClickFeedback2, onClick2);

                composer.endGroup(false);
                return result2;
            }
        }
    }
}
