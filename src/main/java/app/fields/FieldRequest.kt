package app.fields

/**
 * How the server asks for each kind of field: 3 always shows it, 2 never does, any other value
 * shows it only when the form already holds its key.
 */
data class FieldRequest(
    @JvmField val textMode: Int,
    @JvmField val numberMode: Int,
    @JvmField val choiceMode: Int,
    @JvmField val selectMode: Int,
)
