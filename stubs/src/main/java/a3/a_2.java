// Stand-in for Compose's Modifier.composed (minified name): adds an element holding the factory
// that makes the modifier when the composable is composed.
package a3;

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

        Composed(Object inspectorInfo, Object factory) {
            super("composed", factory);
            this.factory = factory;
        }
    }

    public static UiModifier w(UiModifier modifier, Object inspectorInfo, Object factory) {
        return modifier.then(new Composed(inspectorInfo, factory));
    }
}
