// Stand-in for the accessibility delegate Compose UI gives a view it hosts (minified k): the layout
// node it stands for (node) in its compose view.
package androidx.compose.ui.platform

import android.view.View

class k_2(@JvmField val node: Any?, @JvmField val view: AndroidComposeView, owner: AndroidComposeView) : View.AccessibilityDelegate()
