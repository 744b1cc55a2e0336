/*
 * A FieldHandler fixed to the key number, adding nothing else.
 */
package app.billing

class NumberFieldHandler : FieldHandler("number")
