package app.ticker

/** An error shown under a form field: the string resource of its message. */
class Candidate(@JvmField val errorMessage: Int)
