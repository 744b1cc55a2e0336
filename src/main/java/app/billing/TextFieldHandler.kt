/*
 * A FieldHandler built with the string "text" that adds nothing to its base.
 */
package app.billing

class TextFieldHandler : FieldHandler("text")
