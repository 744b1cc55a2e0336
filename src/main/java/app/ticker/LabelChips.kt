package app.ticker

/** The labels shown at the end of a field: one chip, or groups of chips. */
sealed interface LabelChips
