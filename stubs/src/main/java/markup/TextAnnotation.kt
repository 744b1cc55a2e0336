// Stand-in for Stripe Financial Connections' StringAnnotation: the kinds of annotated spans in its
// texts, a link (CLICKABLE) or bold text (BOLD).
package markup

enum class TextAnnotation {
    CLICKABLE,
    BOLD,
}
