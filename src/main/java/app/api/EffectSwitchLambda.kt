/*
 * Supplies a disposable-effect block whose onDispose callback does nothing.
 */
package app.api

import runtime.Effects

/**
 * A DisposableEffect block (kind 17: of a lazy layout item's cached content, [target]); the item
 * keeps no composed content here, so leaving the composition has nothing to drop.
 */
class EffectSwitchLambda(val kind: Int, val target: Any?) : (Any?) -> Any? {
    /**
     * The scope argument must be an Effects.DisposableScope, or the cast throws.
     */
    override fun invoke(scope: Any?): Any? = (scope as Effects.DisposableScope).onDispose { Unit }
}
