package y5;

/** The group of code input fields an account form field is tied to. */
public class CodeFieldGroup {
}
