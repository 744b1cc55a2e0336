package app.billing

/** A card range found for the number typed so far, with its settings. */
class CardRange(@JvmField val settings: CardRangeSettings)
