/*
 * Lets a fragment title its host activity from the side menu entry that opens it.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's fragments.
 */
public class BaseFragment extends Fragment {

    /**
     * Titles the host activity with the title ScreenRegistry gives the menu entry that opens this
     * fragment; a fragment no menu entry opens leaves the title as it is.
     */
    public void setActionBarTitle() {
        // The list is fixed to these five entries, and a match needs the exact class, so a
        // subclass of an entry's fragment does not match.
        MenuRoute[] routes = {ScreenRegistry.homeMap, ScreenRegistry.rides, ScreenRegistry.wallet,
                ScreenRegistry.contact, ScreenRegistry.notificationsCenter};
        for (MenuRoute route : routes) {
            if (route.fragmentClass == getClass()) {
                FragmentActivity activity = requireActivity();
                activity.setTitle(ScreenRegistry.getTitle(activity, route.name));
                return;
            }
        }
    }
}
