// Stand-in for Compose's MutableState: a State whose value can be set.
package androidx.compose.runtime

/**
 * Lacks Compose's component1 and component2 destructuring.
 */
interface MutableState<T> : State<T> {
    override var value: T
}
