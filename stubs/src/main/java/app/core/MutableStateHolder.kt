// Stand-in for Compose's DerivedState under the name the derived-state code implements: a state
// object whose current value is read.
package app.core

import androidx.compose.runtime.State

interface MutableStateHolder : State<Any?>
