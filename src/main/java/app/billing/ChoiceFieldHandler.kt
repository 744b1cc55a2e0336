/*
 * A FieldHandler fixed to the key choice, adding nothing else.
 */
package app.billing

class ChoiceFieldHandler : FieldHandler("choice")
