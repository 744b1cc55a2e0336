/*
 * A function object that keeps every argument of one text field call and, when invoked with a
 * composer, calls a_2.b or a_2.c again with those same arguments. id chooses both the target and
 * the cast of value: 1 treats value as a FieldValue for b, and any other id treats it as a String
 * for c. Only the composer and the two changed-flag words differ from the first call, while
 * defaults is passed through as stored.
 */
package textfield;

import graphics.BrushValue;
import interaction.InteractionState;
import io.sentry.config.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import runtime.ComposeIcons;
import runtime.Composer;
import text.TextStyling;
import textinput.FieldValue;
import textinput.Transformation;
import ui.UiModifier;

/** Runs a_2's text field again with the same arguments: b for a FieldValue (id 1), c for a String (id 0). */
public final class FieldRestart implements Function2<Object, Object, Object> {
    /**
     * Typed Object because it is either a FieldValue or a String, depending on id, and a mismatch
     * throws ClassCastException in invoke.
     */
    private final Object value;
    private final Function1 onValueChange;
    private final UiModifier modifier;
    private final boolean enabled;
    private final boolean readOnly;
    private final TextStyling textStyle;
    private final FieldOptions keyboardOptions;
    private final FieldActions keyboardActions;
    private final boolean singleLine;
    private final int maxLines;
    private final int minLines;
    private final Transformation visualTransformation;
    private final Function1 onTextLayout;
    private final InteractionState interactionSource;
    private final BrushValue cursorBrush;
    private final Function3 decorationBox;
    /**
     * changed and changed1 hold the first call's flag words, and invoke recomputes both through
     * ComposeIcons before passing them on.
     */
    private final int changed;
    private final int changed1;
    private final int defaults;
    /**
     * 1 selects a_2.b, and every other value, including 0, selects a_2.c.
     */
    private final int id;

    public FieldRestart(Object value, Function1 onValueChange, UiModifier modifier, boolean enabled, boolean readOnly,
            TextStyling textStyle, FieldOptions keyboardOptions, FieldActions keyboardActions, boolean singleLine,
            int maxLines, int minLines, Transformation visualTransformation, Function1 onTextLayout,
            InteractionState interactionSource, BrushValue cursorBrush, Function3 decorationBox, int changed,
            int changed1, int defaults, int id) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // OR-ing 1 sets the lowest bit before the update, e.g. changed 6 becomes 7, while changed1
        // is updated without that bit.
        int flags = ComposeIcons.updateChangedFlags(changed | 1);
        int flags1 = ComposeIcons.updateChangedFlags(changed1);
        if (id == 1) {
            // Every argument besides the composer and the flags is the stored one, so the second
            // run sees the same value, callbacks and styling as the first.
            a_2.b((FieldValue) value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions,
                    keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout,
                    interactionSource, cursorBrush, decorationBox, (Composer) composer, flags, flags1, defaults);
        } else {
            a_2.c((String) value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions,
                    keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout,
                    interactionSource, cursorBrush, decorationBox, (Composer) composer, flags, flags1, defaults);
        }
        // invoke always gives Unit, whichever branch ran.
        return Unit.INSTANCE;
    }
}
