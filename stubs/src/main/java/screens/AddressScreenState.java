// Stand-in for the state of Stripe's address input screen, as far as the autocomplete suggestions.
package screens;

import java.util.List;

public final class AddressScreenState {
    public final List suggestions;

    public AddressScreenState(List suggestions) {
        this.suggestions = suggestions;
    }
}
