// Stand-in for Compose's MutableState: a State whose value can be set.
package androidx.compose.runtime

import app.core.ComposeFrame

interface MutableState<T> : ComposeFrame {
    override var value: T
}
