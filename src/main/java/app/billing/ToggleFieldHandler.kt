/*
 * A FieldHandler built with the string "flag" that adds nothing to its base.
 */
package app.billing

class ToggleFieldHandler : FieldHandler("flag")
