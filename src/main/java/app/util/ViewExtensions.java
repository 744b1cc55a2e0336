package app.util;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * List and view helpers the models and screens call through app.util.ViewExtensions.
 */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** A new ArrayList holding the list's elements in order, so later changes to either stay apart. */
    public static ArrayList copyList(List list) {
        return new ArrayList(list);
    }

    /** Empties the group, e.g. before another view takes the place of the one it showed. */
    public static void removeAllViews(ViewGroup group) {
        group.removeAllViews();
    }
}
