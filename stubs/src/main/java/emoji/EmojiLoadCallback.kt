// Stand-in for the EmojiCompat init callback of Compose's emoji status: once emoji data has
// loaded, its state turns true.
package emoji

import androidx.compose.runtime.MutableState
import androidx.emoji2.text.h_2

class EmojiLoadCallback(private val loaded: MutableState<Boolean>, owner: Any?) : h_2() {
    override fun b() {
        loaded.value = true
    }
}
