// Stand-in for Compose's composableLambdaInstance: a composable lambda holding the given block.
package extensions;

import runtime.ComposableLambda;

public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static ComposableLambda composableLambda(int key, boolean tracked, Object block) {
        ComposableLambda lambda = new ComposableLambda(key, tracked);
        lambda.update(block);
        return lambda;
    }
}
