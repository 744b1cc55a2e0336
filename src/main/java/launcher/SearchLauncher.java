/*
 * Forwards to HomeFragment.openAddressSearch with the keywords and isFromInput always false. The
 * defaults value does not change the call.
 */
package launcher;

import app.home.HomeFragment;

/**
 * HomeFragment.openAddressSearch called with its defaults: bit 2 of defaults leaves isFromInput at
 * false, the destination.
 */
public final class SearchLauncher {
    private SearchLauncher() {
    }

    public static void launch(HomeFragment fragment, String keywords, int defaults) {
        fragment.openAddressSearch(keywords, false);
    }
}
