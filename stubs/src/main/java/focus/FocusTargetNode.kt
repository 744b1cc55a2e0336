// Stand-in for Compose's FocusTargetNode: a modifier node that can take focus, with its state.
package focus

class FocusTargetNode : Z.k_2() {
    @JvmField
    var focusState: FocusState = FocusState.Inactive
}
