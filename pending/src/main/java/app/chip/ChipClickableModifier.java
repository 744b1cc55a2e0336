package app.chip;

import runtime.Composer;
import runtime.Sentinel;

import clicks.FeedbackLocals;
import clicks.PressFeedback;

import app.places.flow.SearchResultState;

import groups.ComposerGroups;

import internal.TypeChecks;

import ui.Decoration;
import ui.ErrorMessages;

import widgets.ChipComponents;

/**
 * Composed modifier that makes an area clickable; variant 0 debounces clicks, any other variant
 * passes onClick straight through.
 */
public final class ChipClickableModifier extends internal.Lambda implements functions.SuspendFunction3 {
    public final int variant;
    public final boolean enabled;
    public final String label;
    public final semantics.ElementRole role;
    public final functions.Action onClick;

    public ChipClickableModifier(boolean enabled, String label, semantics.ElementRole interactionSource, functions.Action onClick, int selected) {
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
                Decoration $this$composed = (Decoration) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                TypeChecks.checkParameter($this$composed, "$this$composed");

                // The debouncer is remembered in the slot table so its last click time survives
                // recomposition; a fresh one per pass would never debounce.
                Object obj5 = ComposerGroups.startAndRemember(-1610772522, -492369756, composer);
                Sentinel emptySlot = runtime.Slots.empty;
                if (obj5 == emptySlot) {
                    obj5 = new ClickDebouncer();
                    composer.updateSlot(obj5);
                }
                composer.endGroup(false);

                ClickDebouncer debouncer = (ClickDebouncer) obj5;
                ErrorMessages clickableModifier = ErrorMessages.empty;

                composer.startGroup(-492369756);
                Object obj8 = composer.nextSlot();
                // The interaction source is remembered once so press state is kept between
                // recompositions.
                if (obj8 == emptySlot) {
                    obj8 = new SearchResultState();
                    composer.updateSlot(obj8);
                }
                composer.endGroup(false);

                SearchResultState interactionSource = (SearchResultState) obj8;
                PressFeedback indication = (PressFeedback) composer.consume(FeedbackLocals.current);

                // A new wrapper each pass is fine because the remembered debouncer holds the
                // timing state.
                functions.Action onClickAction = new DebouncedAction(debouncer, this.onClick, 0);
                semantics.ElementRole handleClickFeedback = this.role;
                Decoration result = ChipComponents.clickableArea(clickableModifier, interactionSource, indication, this.enabled, this.label, handleClickFeedback, onClickAction);

                // Closes the group opened by startAndRemember above; the start and end calls must
                // stay balanced.
                composer.endGroup(false);
                return result;
            }
            default -> {
                Decoration $this$composed = (Decoration) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                TypeChecks.checkParameter($this$composed, "$this$composed");
                // This group is closed just before returning, so the start and end calls stay
                // balanced.
                composer.startGroup(-756081143);

                ErrorMessages clickableModifier2 = ErrorMessages.empty;
                PressFeedback indication2 = (PressFeedback) composer.consume(FeedbackLocals.current);

                composer.startGroup(-492369756);
                Object obj5 = composer.nextSlot();
                if (obj5 == runtime.Slots.empty) {
                    obj5 = new SearchResultState();
                    composer.updateSlot(obj5);
                }
                composer.endGroup(false);

                SearchResultState interactionSource2 = (SearchResultState) obj5;
                semantics.ElementRole handleClickFeedback2 = this.role;
                functions.Action onClick2 = this.onClick;

                Decoration result2 = ChipComponents.clickableArea(clickableModifier2, interactionSource2, indication2, this.enabled, this.label, handleClickFeedback2, onClick2);

                composer.endGroup(false);
                return result2;
            }
        }
    }
}
