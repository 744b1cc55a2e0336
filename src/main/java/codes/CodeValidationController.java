/*
 * Keeps the binding only as a plain Object, so every user must cast it before reaching its views.
 */
package codes;

/**
 * The code validation form: its binding (an app.bindings.MultiLayoutBinding whose content view is
 * the validate button).
 */
public final class CodeValidationController {
    public final Object binding;

    public CodeValidationController(Object binding) {
        this.binding = binding;
    }
}
