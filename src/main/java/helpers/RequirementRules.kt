package helpers

import app.model.RequirementCategory

/**
 * True when the category is answered with counters: it takes more than one unit, or offers more
 * options than the one a single check box stands for.
 */
fun RequirementCategory.coerceNOrLess(optionCount: Int): Boolean = maxNbUnits > 1 || optionCount > 1
