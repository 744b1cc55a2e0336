package app.billing

import model.Category

/** What a known card range says about its cards: their brand. */
class CardRangeSettings(@JvmField val category: Category)
