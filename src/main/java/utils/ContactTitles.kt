package utils

/** The contact title with its number put in place of its placeholder, e.g. "Contact 2". */
fun String.replaceContact(number: Int): String = String.format(this, number)
