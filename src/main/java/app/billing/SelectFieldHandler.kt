package app.billing

/** A picker: of a user, or of a location when [isLocation]. */
class SelectFieldHandler(@JvmField val isLocation: Boolean = false) :
    FieldHandler(if (isLocation) "location" else "user")
