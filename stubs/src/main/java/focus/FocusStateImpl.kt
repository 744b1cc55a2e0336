// Stand-in for Compose UI's FocusOwnerImpl, the FocusManager (c0.e_2) a text field's d-pad handler
// moves focus with: moveFocus(direction) tells whether focus moved.
package focus

abstract class FocusStateImpl : c0.e_2 {
    abstract fun moveFocus(direction: Int): Boolean
}
