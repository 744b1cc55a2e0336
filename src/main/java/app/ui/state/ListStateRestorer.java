/*
 * One shared instance turns a saved list back into a state.
 */
package app.ui.state;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Restores an ItemListState from what ContactCreator.SAVE saved: its index and scroll offset. */
public final class ListStateRestorer implements Function1<Object, Object> {
    public static final ListStateRestorer INSTANCE = new ListStateRestorer();

    private ListStateRestorer() {
    }

    @Override
    public Object invoke(Object saved) {
        List<?> values = (List<?>) saved;
        // Reads by position, index at 0 and offset at 1; a shorter list or a non-Integer entry
        // throws.
        return new ItemListState((Integer) values.get(0), (Integer) values.get(1));
    }
}
