// Stand-in for Compose's TypefaceResult.Immutable: a resolved typeface that won't change.
package app.ui.font

import androidx.compose.runtime.State

class ImmutableTypefaceResult(override val value: Any) : State<Any>
