// Stand-in for Stripe Financial Connections' DataAccessNotice: a notice's title, subtitle, body of
// bullets, learn-more and notice texts (HTML) and its button text.
package model

data class DataDialog(
    val title: String,
    val subtitle: String?,
    val body: Body,
    val learnMore: String,
    val notice: String?,
    val cta: String,
) {
    /** The bullets of a notice. */
    data class Body(val bullets: List<Bullet>)

    /** One bullet: its title and content (HTML) and its icon. */
    data class Bullet(val title: String?, val content: String?, val icon: Image?)

    /** An image at a URL. */
    data class Image(val url: String?)
}
