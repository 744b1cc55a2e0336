/*
 * Holds the arguments of one code-entry cell and renders it when the composer calls invoke with a
 * Composer and a change-bit int. The constructor that runs fixes variant, and variant decides how
 * the shared Object fields are cast. Variant 0 forwards everything to
 * formatting.PassengerFormatter.show, and variant 2 forwards to ChipComponents.codeField. Variant
 * 1 first builds the cell's modifier chain from the TickerModel's cell state, then calls
 * codeField. Every path returns Unit.INSTANCE.
 */
package app.chip;

import layout.ServiceInfoCreator;

import core.Unit;

import runtime.ComposeFrame;
import runtime.ComposeIcons;
import runtime.Composer;
import runtime.MutableStateHolder;
import runtime.Sentinel;

import accountpicker.AccountListLambda;

import app.billing.SemanticsModifiers;
import app.velbebex.ui.OtpSemanticsLambda;
import app.ticker.TickerCallbacks;
import app.ticker.TickerFocusHandler;
import app.ticker.TickerModel;

import focus.FocusController;
import focus.FocusTarget;

import ui.Decoration;

import widgets.ChipComponents;

import java.util.ArrayList;

public final class ChipContentLambda extends internal.Lambda implements functions.ErrorCallback {
    public final int variant;
    /**
     * Its type depends on variant: a functions.Action for 0, a TickerModel for 1 and a String for
     * 2; invoke casts it to match.
     */
    public final Object subject;
    /**
     * A Decoration for variants 0 and 2; a ComposeFrame for variant 1, where it is one of the keys
     * of the remembered focus handler.
     */
    public final Object container;
    /**
     * A styles.ComposeFunctions for variant 0, a FocusTarget for variant 1 (applied only to cell
     * 0) and a TickerModel for variant 2.
     */
    public final Object style;
    /**
     * A dialogs.AlertDialogHelper for variant 0 and a FocusController for variants 1 and 2.
     */
    public final Object colors;
    public final boolean enabled;
    public final boolean selected;
    public final Object content;
    /**
     * The cell position for variants 1 and 2; variant 0 instead ORs it with 1 and feeds it to
     * ComposeIcons.updateFlags.
     */
    public final int index;
    /**
     * Change bits from the caller: variant 1 spreads them into the codeField mask, variant 0
     * passes them as the last argument, and variant 2 ORs them with 1 and passes them through
     * updateFlags.
     */
    public final int flags;

    /**
     * Builds variant 1; super(2) gives the lambda arity two, matching invoke(obj, obj2).
     */
    public ChipContentLambda(TickerModel info, int index, ComposeFrame onClickFrame, boolean enabled, FocusTarget modifier, FocusController colors, boolean isSelected, TickerCallbacks content, int i) {
        super(2);
        this.variant = 1;
        this.subject = info;
        this.index = index;
        this.container = onClickFrame;
        this.enabled = enabled;
        this.style = modifier;
        this.colors = colors;
        this.selected = isSelected;
        this.content = content;
        this.flags = i;
    }

    /**
     * Builds variant 2, the direct codeField call with a ready-made Decoration.
     */
    public ChipContentLambda(String action, boolean enabled, TickerModel style, int index, FocusController colors, Decoration modifier, boolean selected, TickerCallbacks content, int changeFlags) {
        super(2);
        this.variant = 2;
        this.subject = action;
        this.enabled = enabled;
        this.style = style;
        this.index = index;
        this.colors = colors;
        this.container = modifier;
        this.selected = selected;
        this.content = content;
        this.flags = changeFlags;
    }

    /**
     * Builds variant 0, the path that forwards to PassengerFormatter.show.
     */
    public ChipContentLambda(functions.Action action, Decoration modifier, styles.ComposeFunctions style, dialogs.AlertDialogHelper colors, boolean enabled, boolean selected, functions.SuspendFunction3 content, int index, int changeFlags) {
        super(2);
        this.variant = 0;
        this.subject = action;
        this.container = modifier;
        this.style = style;
        this.colors = colors;
        this.enabled = enabled;
        this.selected = selected;
        this.content = content;
        this.index = index;
        this.flags = changeFlags;
    }

    /**
     * obj is the Composer and obj2 the boxed change bits; only variant 1 reads those bits, and the
     * other variants unbox them and drop the value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Example: index 4 becomes 4 | 1 = 5 before updateFlags; an odd index stays as it
                // is.
                int changedBits = ComposeIcons.updateFlags(this.index | 1);
                boolean isSelected = this.selected;
                functions.SuspendFunction3 content = (functions.SuspendFunction3) this.content;
                formatting.PassengerFormatter.show((functions.Action) this.subject, (Decoration) this.container, (styles.ComposeFunctions) this.style, (dialogs.AlertDialogHelper) this.colors, this.enabled, isSelected, content, composer, changedBits, this.flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                // When the bits masked with 11 equal 2 and the composer is skipping, the group is
                // skipped and nothing below runs.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    TickerModel info = (TickerModel) this.subject;
                    ArrayList items = info.state.cells;
                    int index = this.index;
                    // Observes the cell element at this index, with "" as the start value;
                    // ArrayList.get throws IndexOutOfBoundsException when index is not below the
                    // cell count.
                    MutableStateHolder currentInput = ComposeIcons.observe((elements.Element) items.get(index), "", null, composer, 2);

                    // The chain starts from ui.ErrorMessages.empty with a fixed height of 56 for
                    // every cell.
                    Decoration cardModifier = ServiceInfoCreator.height(ui.ErrorMessages.empty, 56);

                    Integer valueOf = index;
                    boolean isChipEnabled = this.enabled;
                    Boolean valueOf2 = isChipEnabled;
                    // Remembers the TickerFocusHandler. The | operators run all three changed
                    // checks on every pass. The handler is rebuilt on first composition (empty
                    // sentinel) or when the frame, index or enabled flag changes, so it never
                    // keeps stale captured values.
                    composer.startGroup(1618982084);
                    ComposeFrame onClickStateFrame = (ComposeFrame) this.container;
                    boolean changed1 = composer.changed(onClickStateFrame);
                    boolean changed2 = composer.changed(valueOf) | changed1 | composer.changed(valueOf2);
                    Object nextSlot = composer.nextSlot();
                    Sentinel empty = runtime.Slots.empty;

                    if (changed2 || nextSlot == empty) {
                        Object obj15 = new TickerFocusHandler(index, isChipEnabled, onClickStateFrame);
                        composer.updateSlot(obj15);
                        nextSlot = obj15;
                    }
                    composer.endGroup(false);

                    // The focus handler goes on first, then a key listener (AccountListLambda
                    // variant 4) that sees the controller, the model and the observed input.
                    Decoration chipClickModifier = binding.ViewBinder.attachKeyListener(androidx.compose.ui.focus.a_2.c(cardModifier, (functions.ListCallback1) nextSlot), new AccountListLambda(index, (FocusController) this.colors, info, currentInput, 4));

                    Integer valueOfIdx = index;
                    // The semantics lambda is keyed on index alone, so it is rebuilt only when the
                    // cell's position changes.
                    composer.startGroup(1157296644);
                    boolean keyChanged = composer.changed(valueOfIdx);
                    Object nextKey = composer.nextSlot();

                    if (keyChanged || nextKey == empty) {
                        Object keyLambda = new OtpSemanticsLambda(index, 1);
                        composer.updateSlot(keyLambda);
                        nextKey = keyLambda;
                    }
                    composer.endGroup(false);

                    Decoration refinedModifier = SemanticsModifiers.semantics(chipClickModifier, false, (functions.ListCallback1) nextKey);

                    // Only the first cell takes the focus target
                    if (index == 0) {
                        refinedModifier = androidx.compose.ui.focus.a_2.b(refinedModifier, (FocusTarget) this.style);
                    }

                    // The text shown is the observed cell value, cast to String.
                    String chipText = (String) currentInput.getValue();
                    int flags = this.flags;

                    // Moves flags bits 10-12 to bits 22-24 and bits 1-3 to bits 19-21, then sets
                    // the constant 0x8200. For example, flags 0x402 gives 0x400000 | 0x80000 |
                    // 0x8200 = 0x488200.
                    ChipComponents.codeField(
                            chipText, this.enabled, (TickerModel) this.subject, this.index, (FocusController) this.colors, refinedModifier, this.selected, (TickerCallbacks) this.content, composer,
                            ((flags << 12) & 0x1C00000) | 0x8200 | ((flags << 18) & 0x380000)
                    );
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // ORs flags with 1 before updateFlags and passes only that result, while variant 0
                // also passes flags separately.
                int flags = ComposeIcons.updateFlags(this.flags | 1);
                boolean selected = this.selected;
                TickerCallbacks content = (TickerCallbacks) this.content;
                ChipComponents.codeField((String) this.subject, this.enabled, (TickerModel) this.style, this.index, (FocusController) this.colors, (Decoration) this.container, selected, content, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
