// Stand-ins for the audio message player the shrinker put in Va (minified names): the player (f_2:
// the screen it plays for (a), the MediaPlayer playing (h), released by b; the sign-up form plays
// its captcha's audio with it) and its completion listener (e_2), which releases the player once
// the audio ends.
package Va

import android.content.Context
import android.media.MediaPlayer

open class f_2(@JvmField val a: Context) {
    @JvmField
    var h: MediaPlayer? = null

    fun b() {
        h?.release()
        h = null
    }
}

class e_2(private val player: f_2) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer?) {
        player.b()
    }
}
