// Stand-in for the part of Kotlin's CollectionsKt the code names (javac can't reach Kotlin's own):
// lastIndex of a list.
package collections;

import java.util.List;

public final class CollectionsKt__CollectionsKt {
    private CollectionsKt__CollectionsKt() {
    }

    public static int getLastIndex(List list) {
        return list.size() - 1;
    }
}
