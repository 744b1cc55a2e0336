package app.util;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers the models and screens call through app.util.ViewExtensions.
 */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** A new ArrayList holding the list's elements in order, so later changes to either stay apart. */
    public static ArrayList copyList(List list) {
        return new ArrayList(list);
    }
}
