/*
 * Ordinals follow declaration order, TEXTINPUT 0, SWITCH 1, PHONE_NUMBER 2; reordering changes
 * which editor is picked.
 */
package app.ui.margin;

/**
 * The kind of input a form field is filled in with: typed text, an on/off switch (its value "true"
 * or "false"), or a phone number with its calling code. MultiTypeAdapter picks the field's editor by
 * ordinal.
 */
public enum FormRequest {
    TEXTINPUT,
    SWITCH,
    PHONE_NUMBER
}
