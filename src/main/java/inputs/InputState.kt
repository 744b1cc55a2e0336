package inputs

/** What the user typed in a field, and whether the field takes input. */
data class InputState(val input: String?, val enabled: Boolean)
