/*
 * Carries two public, mutable fields and has no behaviour of its own; both stay null until a
 * caller assigns them.
 */
package y5;

/**
 * The group of code input fields an account form field is tied to, with the context they show in,
 * and the name of the service or territory whose form it is (first), which the agreement row
 * (widget.ChangeTimeView) compares to tell the terms from the marketing consent.
 */
public class CodeFieldGroup {
    public Object context;
    public String first;
}
