/*
 * Six kinds, from TEXT at ordinal 0 to FLAG at ordinal 5.
 */
package app.billing

/** The kinds of field a billing form can show. */
enum class FieldKind {
    TEXT,
    NUMBER,
    CHOICE,
    USER_SELECT,
    LOCATION_SELECT,
    FLAG,
}
