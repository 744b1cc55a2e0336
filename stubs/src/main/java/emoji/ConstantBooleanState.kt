// Stand-in for Compose's ImmutableBool: a state that always holds the value it was made with.
package emoji

import androidx.compose.runtime.State

class ConstantBooleanState(override val value: Boolean) : State<Boolean>
