package app.model

/**
 * The unit of a setting, kept by its value string.
 */
class Tag(@JvmField val value: String)
