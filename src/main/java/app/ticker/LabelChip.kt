package app.ticker

/** A label shown at the end of a field, with an optional icon (a drawable resource). */
data class LabelChip(val title: String, val icon: Int? = null) : LabelChips
