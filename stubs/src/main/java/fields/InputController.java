// Stand-in for Stripe's TextFieldController: what drives one text field of a form; only its type
// is used here.
package fields;

public interface InputController {
}
