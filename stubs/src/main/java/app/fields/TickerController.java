// Stand-in for Stripe's AddressTextFieldController: the controller of an address field that opens
// the address autocomplete screen instead of taking text.
package app.fields;

import fields.InputController;

public interface TickerController extends InputController {
    void launchAutocompleteScreen();
}
