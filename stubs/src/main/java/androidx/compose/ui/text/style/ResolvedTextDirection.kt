// Stand-in for Compose's ResolvedTextDirection: the direction a text's run is laid out in.
package androidx.compose.ui.text.style

enum class ResolvedTextDirection {
    Ltr,
    Rtl,
}
