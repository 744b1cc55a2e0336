package app.billing

/** Handles one field of a billing form, known by the key its value is sent under. */
abstract class FieldHandler(@JvmField val key: String)
