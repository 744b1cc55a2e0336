package app.cardscan

import com.stripe.android.stripecardscan.cardscan.CardScanSheet

/** Keeps the card scanner made for a screen, so that the screen makes it once. */
class CardScanSheetHolder(@JvmField val sheet: CardScanSheet)
