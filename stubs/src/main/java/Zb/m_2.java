// Stand-in for Compose's composableLambdaInstance (minified name): a composable lambda with the
// given key and body.
package Zb;

import runtime.ComposableLambda;

public final class m_2 {
    private m_2() {
    }

    public static ComposableLambda p(int key, boolean tracked, Object block) {
        ComposableLambda lambda = new ComposableLambda(key, tracked);
        lambda.update(block);
        return lambda;
    }
}
