package app.payment.mode

/** The payment sheet's mode in which it shows the card form. */
object CardMode
