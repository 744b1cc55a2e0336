// Stand-in for Stripe Financial Connections' outlined text field composable: it emits a
// "text_field" node holding its value and callbacks, with the label, placeholder and icon slots
// composed inside it.
package app.ui.helpers;

import app.callbacks.ColorScheme;
import app.input.InputModifier;
import app.input.Typography;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import nodes.UiNode;
import runtime.Composer;
import state.StateHolder;

public final class UiBlocks {
    private UiBlocks() {
    }

    /** What a text field node carries. */
    public static final class Field {
        public final InputModifier value;
        public final Function1 onValueChange;
        public final boolean enabled;
        public final boolean readOnly;

        Field(InputModifier value, Function1 onValueChange, boolean enabled, boolean readOnly) {
            this.value = value;
            this.onValueChange = onValueChange;
            this.enabled = enabled;
            this.readOnly = readOnly;
        }
    }

    public static void Section(InputModifier value, StateHolder modifier, Function1 onValueChange, boolean enabled,
            boolean readOnly, ColorScheme colors, Function2 label, Typography textStyle, Function2 placeholder,
            Function2 leadingIcon, Function2 trailingIcon, Composer composer, int changed, int changed1,
            int defaults) {
        composer.startRestartGroup(-1);
        composer.createNode(() -> new UiNode("text_field", null, new Field(value, onValueChange, enabled, readOnly)));
        for (Function2 slot : new Function2[] {label, placeholder, leadingIcon, trailingIcon}) {
            if (slot != null) {
                slot.invoke(composer, 0);
            }
        }
        composer.endNode();
        composer.endRestartGroup();
    }
}
