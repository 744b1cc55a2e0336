// Stand-in for Compose's FocusEventModifierNode: told the focus state of the targets below it.
package focus

interface FocusEventNode {
    fun onFocusEvent(focusState: FocusState)
}
