/*
 * Pairs two functions that convert values to and from vector form; Animatable keeps one as its
 * typeConverter, and TweenSpec accepts one when vectorizing.
 */
package app.animation;

import kotlin.jvm.functions.Function1;

public final class TransitionSpecHolder {
    public final Function1 convertToVector;
    public final Function1 convertFromVector;

    public TransitionSpecHolder(Function1 convertToVector, Function1 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
