package app.ui.margin;

/**
 * The kind of input a form field is filled in with: typed text, a time picked in a time changer, or
 * a phone number with its calling code. MultiTypeAdapter picks the field's editor by ordinal.
 */
public enum FormRequest {
    TEXTINPUT,
    TIME,
    PHONE_NUMBER,
    /** An on/off choice, its value "true" or "false". */
    SWITCH
}
