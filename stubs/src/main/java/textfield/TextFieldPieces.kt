// Stand-ins for the pieces of Compose's core text field that its key and semantics blocks use:
// which selection handles the field shows (InteractionMode, Compose's HandleState), the field its
// semantics actions act on (TextFieldHost, only its type is used), one of those actions
// (SelectionAction, only built) and the editable text its semantics expose (TextHelpers).
package textfield

import text.StyledString
import textinput.FieldValue

enum class InteractionMode {
    None,
    Selection,
    Cursor,
}

interface TextFieldHost

class SelectionAction(host: TextFieldHost, kind: Int)

object TextHelpers {
    /** The text of a field value, as its EditableText semantics hold it. */
    @JvmStatic
    fun toSemanticsValue(value: FieldValue): StyledString = value.text
}
