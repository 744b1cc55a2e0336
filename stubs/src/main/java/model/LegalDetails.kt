// Stand-in for Stripe Financial Connections' LegalDetailsNotice: its title, body of bullets,
// learn-more text (HTML) and button text.
package model

data class LegalDetails(val title: String, val body: DataDialog.Body, val learnMore: String, val cta: String)
