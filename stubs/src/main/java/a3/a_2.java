// Stand-in for Compose's Modifier.composed (minified name): adds an element holding the factory
// that makes the modifier when the composable is composed.
package a3;

import kotlin.jvm.functions.Function3;
import modifiers.Modifier;
import runtime.Composer;
import ui.EmptyModifier;
import ui.UiModifier;

public final class a_2 {
    private a_2() {
    }

    // Added for app.analytics.AddressDataSubmitJob: Kotlin's throwOnFailure, which the shrinker
    // moved here.
    public static void R(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The element composed adds. */
    public static final class Composed extends UiModifier.Element {
        public final Object factory;

        /**
         * inspectorInfo is dropped here, whereas Compose's ComposedModifier keeps it for
         * inspection.
         */
        Composed(Object inspectorInfo, Object factory) {
            super("composed", factory);
            this.factory = factory;
        }
    }

    public static UiModifier w(UiModifier modifier, Object inspectorInfo, Object factory) {
        return modifier.then(new Composed(inspectorInfo, factory));
    }

    // Added for app.billing.ActivityNavigator: Compose's Composer.materialize, which replaces each
    // composed element by the modifier its factory makes in this composition; a modifier that is no
    // chain of elements is the empty companion.
    public static UiModifier resolveModifier(Composer composer, Modifier modifier) {
        if (!(modifier instanceof UiModifier)) {
            return EmptyModifier.INSTANCE;
        }
        UiModifier result = EmptyModifier.INSTANCE;
        for (UiModifier element : ((UiModifier) modifier).elements()) {
            if (element instanceof Composed) {
                UiModifier made = (UiModifier) ((Function3) ((Composed) element).factory).invoke(EmptyModifier.INSTANCE,
                        composer, 0);
                result = result.then(resolveModifier(composer, made));
            } else {
                result = result.then(element);
            }
        }
        return result;
    }

    // Added for app.shared.helpers.DialogUtils: Composer.materialize under its minified name.
    public static UiModifier H(Composer composer, Modifier modifier) {
        return resolveModifier(composer, modifier);
    }
}
