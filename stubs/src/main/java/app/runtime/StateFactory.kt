// Stand-in for Compose's mutableStateOf under this name: a state whose writes the policy finds
// equivalent to the current value are dropped.
package app.runtime

import androidx.compose.runtime.MutableState

fun <T> createState(value: T, policy: StatePolicy): MutableState<T> = PolicyState(value, policy)

private class PolicyState<T>(initial: T, private val policy: StatePolicy) : MutableState<T> {
    override var value: T = initial
        set(next) {
            if (!policy.equivalent(field, next)) {
                field = next
            }
        }
}
