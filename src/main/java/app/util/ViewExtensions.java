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
    public static <T> ArrayList<T> copyList(List<T> list) {
        return new ArrayList<>(list);
    }
}
