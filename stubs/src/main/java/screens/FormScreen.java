// Stand-in for a Stripe payment sheet form composable the shrinker put under this name: a node laid
// out by modifier, of its arguments, whether it is enabled, its change callback and what it shows,
// in order.
package screens;

import java.util.Arrays;

import extras.ComposableExtra;
import flows.Element;
import kotlin.jvm.functions.Function1;
import modifiers.Modifier;
import nodes.UiNode;
import payments.form.FormArguments;
import runtime.Composer;
import ui.UiModifier;

public final class FormScreen {
    private FormScreen() {
    }

    public static void display(FormArguments arguments, boolean enabled, Function1 onFormFieldValuesChanged,
            Element element, ComposableExtra extra, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.createNode(() -> new UiNode("form", (UiModifier) modifier,
                Arrays.asList(arguments, enabled, onFormFieldValuesChanged, element, extra)));
        composer.endNode();
    }
}
