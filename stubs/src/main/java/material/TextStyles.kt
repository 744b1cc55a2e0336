// Stand-in for Material's LocalTextStyle and ProvideTextStyle: the text style content is written in.
package material

import androidx.compose.runtime.CompositionLocalProvider
import runtime.ComposeScope
import text.TextStyling

object TextStyles {
    @JvmField
    val local = ComposeScope { TextStyling.DEFAULT }

    fun provide(value: TextStyling, content: () -> Unit) {
        CompositionLocalProvider(local provides value, content = content)
    }
}
