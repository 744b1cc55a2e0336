package app.billing

/** Handles one field of a billing form, known by the key its value is sent under. */
abstract class FieldHandler(@JvmField val key: String)

class TextFieldHandler : FieldHandler("text")

class NumberFieldHandler : FieldHandler("number")

class ChoiceFieldHandler : FieldHandler("choice")

/** A picker: of a user, or of a location when [isLocation]. */
class SelectFieldHandler(@JvmField val isLocation: Boolean = false) :
    FieldHandler(if (isLocation) "location" else "user")

class ToggleFieldHandler : FieldHandler("flag")
