// Stand-in for Stripe's PhoneNumberController; only its type is used here.
package fields;

public class PhoneController {
}
