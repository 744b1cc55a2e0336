/*
 * Static constants: a search feature type fixed to ADDRESSES_AND_NODES and four menu item keys in
 * a set order.
 */
package app2;

import app.search.SearchFeature;

public abstract class SearchMode {
    public static final SearchFeature featureType;
    public static final String[] menuItems;

    static {
        SearchFeature searchFeature;
        String[] strArr;
        searchFeature = SearchFeature.ADDRESSES_AND_NODES;
        featureType = searchFeature;
        strArr = new String[]{"Menu_RIDES", "Menu_NOTIFICATIONS_CENTER", "Menu_WALLET", "Menu_CONTACT"};
        menuItems = strArr;
    }
}
