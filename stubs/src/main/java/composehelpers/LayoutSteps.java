// Stand-in for the inlined steps of Compose's Layout: setting the view configuration, running the
// materializer, opening the content group, closing the layout, and rememberCoroutineScope.
package composehelpers;

import androidx.compose.ui.platform.D0_2;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScopeKt;
import modifiers.Materializer;
import runtime.Composer;
import runtime.Effects;
import runtime.ScopeHolder;

public final class LayoutSteps {
    private LayoutSteps() {
    }

    /** Sets the view configuration on the node and gives the updater the materializer takes. */
    public static Object applyViewConfiguration(Composer composer, D0_2 configuration, Function2 setter,
            Composer updater) {
        Effects.update(composer, setter, configuration);
        return updater;
    }

    /** Runs the materializer, then opens the group of the layout's content. */
    public static void materialize(int changed, Materializer materializer, Object updater, Composer composer,
            int contentKey) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(contentKey);
    }

    /** Closes the content group, the node and the two layout groups, each as its flag says. */
    public static void endLayout(Composer composer, boolean first, boolean second, boolean third,
            boolean fourth) {
        composer.endGroup(first);
        composer.endGroup(second);
        composer.endGroup(third);
        composer.endGroup(fourth);
    }

    /** Makes the remembered scope holder for the slot the caller found empty. */
    public static ScopeHolder createScopeHolder(CoroutineContext context, Composer composer) {
        ScopeHolder holder = new ScopeHolder(CoroutineScopeKt.CoroutineScope(context));
        composer.updateRememberedValue(holder);
        return holder;
    }

    // Added for app.signin.AnimatedPhoneFieldLambda: applyViewConfiguration under the name it calls.
    public static Object setConfiguration(Composer composer, D0_2 configuration, Function2 setter, Composer updater) {
        return applyViewConfiguration(composer, configuration, setter, updater);
    }

    // Added for app.signin.AnimatedPhoneFieldLambda: materialize under the name it calls.
    public static void materializeAndStart(int changed, Materializer materializer, Object updater, Composer composer,
            int contentKey) {
        materialize(changed, materializer, updater, composer, contentKey);
    }

    // Added for app.layout.AppUtils: the same step when the materializer is a composable lambda
    // (materializerOf's result) rather than a Materializer.
    public static void materialize(int changed, Function3 materializer, Object updater, Composer composer,
            int contentKey) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(contentKey);
    }

    // Added for app.signin.SignInFormLambda: applyViewConfiguration under the name it calls.
    public static Object setConfigurationAndWrap(Composer composer, D0_2 configuration, Function2 setter,
            Composer updater, Composer current) {
        return applyViewConfiguration(composer, configuration, setter, updater);
    }
}
