// Stand-in for Stripe's email field controller; only its type is used here.
package fields;

public class EmailController implements InputController {
}
