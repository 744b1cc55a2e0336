package app.ui.margin;

/** The kind of input a form field is filled in with. */
public enum FormRequest {
    TEXTINPUT,
    /** An on/off choice, its value "true" or "false". */
    SWITCH
}
