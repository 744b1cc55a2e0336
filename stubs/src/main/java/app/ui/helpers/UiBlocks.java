// Stand-in for Stripe Financial Connections' outlined text field composable: it emits a
// "text_field" node holding its value and callbacks, with the label, placeholder and icon slots
// composed inside it. The shrinker merged Kotlin's collection copies (toList, toArrayList) into the
// same class.
package app.ui.helpers;

import app.callbacks.ColorScheme;
import app.input.InputModifier;
import app.input.Typography;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import nodes.UiNode;
import runtime.Composer;
import state.StateHolder;

public final class UiBlocks {
    private UiBlocks() {
    }

    /** Kotlin's Iterable.toList(): a new list of the items. */
    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** Kotlin's toCollection(ArrayList()): a new ArrayList of the items. */
    public static ArrayList toArrayList(Collection items) {
        return new ArrayList(items);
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
