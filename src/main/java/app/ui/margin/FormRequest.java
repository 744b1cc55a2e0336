package app.ui.margin;

/** The request a form field is filled in for. */
public class FormRequest {
}
