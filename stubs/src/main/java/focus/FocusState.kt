// Stand-in for Compose's FocusStateImpl: a focus target's state, in Compose's order.
package focus

enum class FocusState {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    /** isFocused, under the name the focus-changed callbacks read it by. */
    val isActive: Boolean
        get() = this == Active || this == Captured
}
