// Stand-in for Compose's composableLambdaInstance and composableLambda: a composable lambda holding
// the given block.
package extensions;

import runtime.ComposableLambda;
import runtime.Composer;

public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static ComposableLambda composableLambda(int key, boolean tracked, Object block) {
        ComposableLambda lambda = new ComposableLambda(key, tracked);
        lambda.update(block);
        return lambda;
    }

    // Added for app.bottomsheet.ComposeContent: the remembered form, composableLambda(composer, key,
    // tracked = true, block): the lambda kept in the composer's slot, given the current block.
    public static ComposableLambda composable(Composer composer, int key, Object block) {
        Object remembered = composer.rememberedValue();
        ComposableLambda lambda;
        if (remembered == Composer.Empty) {
            lambda = new ComposableLambda(key, true);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableLambda) remembered;
        }
        lambda.update(block);
        return lambda;
    }
}
