// Stand-in for Okio's Options.of: the byte strings a reader selects among, in the order given.
package compose;

import java.util.Arrays;
import java.util.List;

import buffers.JsonValue;

public final class ComposeFunctions {
    private ComposeFunctions() {
    }

    public static List toList(JsonValue... values) {
        return Arrays.asList(values.clone());
    }
}
