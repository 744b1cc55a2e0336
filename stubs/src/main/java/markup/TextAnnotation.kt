// Stand-in for Stripe Financial Connections' StringAnnotation: the kinds of span its annotated
// texts style, clickable links and bold text.
package markup

enum class TextAnnotation {
    CLICKABLE,
    BOLD,
}
