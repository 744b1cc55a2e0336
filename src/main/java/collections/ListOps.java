package collections;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers.
 */
public final class ListOps {
    private ListOps() {
    }

    /**
     * A new list with the elements of {@code first} followed by those of {@code second}.
     */
    public static ArrayList plus(List first, List second) {
        ArrayList result = new ArrayList(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }
}
