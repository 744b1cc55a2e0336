// Stand-in for Compose's TextInputSession as a text field's d-pad handler uses it: whether the
// session is still open and where keyboard commands (KeyboardCommand) are sent.
package textinput

abstract class InputSession(@JvmField val commands: Commands) {
    abstract fun isActive(): Boolean

    interface Commands {
        fun send(command: KeyboardCommand)
    }
}

/** The commands a text input session takes from its field. */
enum class KeyboardCommand {
    ShowKeyboard,
}
