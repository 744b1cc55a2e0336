// Stand-in for Compose's CoreTextField: emits a text-field node that shows the transformed text
// inside its decoration, and whose editor hands typed text to onValueChange.
package basicfield;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import graphics.BrushValue;
import interaction.InteractionState;
import nodes.UiNode;
import runtime.Composer;
import text.StyledString;
import text.TextStyling;
import textfield.FieldActions;
import textinput.FieldValue;
import textinput.ImeConfig;
import textinput.Transformation;
import ui.UiModifier;
import uikit.Ranges;

public final class FieldRenderer {
    private FieldRenderer() {
    }

    /** The editing end of a text field: typing replaces the text and puts the cursor after it. */
    public static final class Editor {
        public final FieldValue value;
        public final ImeConfig imeConfig;
        public final int maxLines;
        private final Function1 onValueChange;
        private final boolean editable;

        Editor(FieldValue value, Function1 onValueChange, ImeConfig imeConfig, int maxLines, boolean editable) {
            this.value = value;
            this.onValueChange = onValueChange;
            this.imeConfig = imeConfig;
            this.maxLines = maxLines;
            this.editable = editable;
        }

        /** Replaces the text as a user would; a disabled or read-only field ignores it. */
        public void type(String text) {
            if (editable) {
                onValueChange.invoke(new FieldValue(new StyledString(text, null, 6),
                        Ranges.pack(text.length(), text.length()), null));
            }
        }
    }

    public static void render(FieldValue value, Function1 onValueChange, UiModifier modifier, TextStyling style,
            Transformation transformation, Function1 onTextLayout, InteractionState interaction,
            BrushValue cursorBrush, boolean softWrap, int maxLines, int minLines, ImeConfig imeConfig,
            FieldActions actions, boolean enabled, boolean readOnly, Function3 decoration, Composer composer,
            int changed, int changed1, int changed2) {
        Editor editor = new Editor(value, onValueChange, imeConfig, maxLines, enabled && !readOnly);
        composer.createNode(() -> new UiNode("textField", modifier, editor));
        // Only the transformed text is emitted, and style, softWrap, minLines, cursorBrush and
        // actions go unused. onTextLayout is never called, unlike Compose's CoreTextField, which
        // lays the text out with these and reports each layout.
        Function2<Object, Object, Object> innerField = (innerComposer, innerChanged) -> {
            ((Composer) innerComposer).emitText(transformation.filter(value.text).text);
            return Unit.INSTANCE;
        };
        decoration.invoke(innerField, composer, 6);
        composer.endNode();
    }
}
