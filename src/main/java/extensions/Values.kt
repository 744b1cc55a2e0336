package extensions

import app.model.Ride

/** True when the value is set. */
fun Any?.isNotNull(): Boolean = this != null

/** The items in a new ArrayList, in their order. */
fun <T> Iterable<T>.toArrayList(): ArrayList<T> = ArrayList(toList())

/** True when the text is set and holds more than blanks. */
fun String?.isFilled(): Boolean = !isNullOrBlank()

/** What the rides cost together. */
fun sumOfPrices(rides: List<Ride>): Double = rides.sumOf { it.price }

/** What the rides cost together. */
fun List<Ride>.sumAmounts(): Double = sumOfPrices(this)
