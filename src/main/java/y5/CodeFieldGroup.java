package y5;

/** The group of code input fields an account form field is tied to, with the context they show in. */
public class CodeFieldGroup {
    public Object context;
}
