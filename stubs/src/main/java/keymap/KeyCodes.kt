// Stand-in for the Compose keys (Key.DirectionLeft, Key.H, ...) the text key mapping tells apart,
// each the Android key code in the high 32 bits.
package keymap

import android.view.KeyEvent

object KeyCodes {
    val DirectionLeft = key(KeyEvent.KEYCODE_DPAD_LEFT)
    val DirectionRight = key(KeyEvent.KEYCODE_DPAD_RIGHT)
    val DirectionUp = key(KeyEvent.KEYCODE_DPAD_UP)
    val DirectionDown = key(KeyEvent.KEYCODE_DPAD_DOWN)
    val H = key(KeyEvent.KEYCODE_H)
    val Delete = key(KeyEvent.KEYCODE_FORWARD_DEL)
    val Backspace = key(KeyEvent.KEYCODE_DEL)
    val Backslash = key(KeyEvent.KEYCODE_BACKSLASH)
    val MoveHome = key(KeyEvent.KEYCODE_MOVE_HOME)
    val MoveEnd = key(KeyEvent.KEYCODE_MOVE_END)

    private fun key(keyCode: Int): Long = keyCode.toLong() shl 32

    /** The Compose key of an Android key code (Key(keyCode)), as the text field's d-pad handler maps it. */
    @JvmStatic
    fun toKey(keyCode: Int): Long = key(keyCode)
}
