// Stand-in for Stripe's address element navigation: navigateToContent shows the address input.
package autocomplete;

import navigation.NavigationController;

public final class AddressNavigation {
    private AddressNavigation() {
    }

    public static void navigateToContent(NavigationController controller) {
        controller.navigate("InputAddress");
    }
}
