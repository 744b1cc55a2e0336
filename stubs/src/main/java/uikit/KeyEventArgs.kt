// Stand-in for Compose UI's KeyEvent, which wraps the Android key event.
package uikit

import android.view.KeyEvent

class KeyEventArgs(@JvmField val event: KeyEvent)
