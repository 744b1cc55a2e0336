package app.ticker

/** Chips shown at the end of a field: the ones always shown, then the ones shown in turn. */
data class LabelChipGroups(val shown: List<LabelChip>, val cycled: List<LabelChip>) : LabelChips
