// Stand-in for Stripe's address autocomplete text field, which the shrinker named EnumLookup: shows
// its label, its value and the suggestions.
package forms;

import java.util.List;

import kotlin.jvm.functions.Function1;

import runtime.Composer;

import ui.UiModifier;

public final class EnumLookup {
    private EnumLookup() {
    }

    public static void show(Object value, List suggestions, String label, Function1 onValueChange, UiModifier modifier,
            Composer composer, int changed, int defaults) {
        composer.emitText(label);
        composer.emitText(String.valueOf(value));
        for (Object suggestion : suggestions) {
            composer.emitText(String.valueOf(suggestion));
        }
    }
}
