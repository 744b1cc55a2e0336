// Stand-in for Compose's FocusStateImpl: a focus target's state, in Compose's order.
package focus

enum class FocusState {
    Active,
    ActiveParent,
    Captured,
    Inactive,
}
