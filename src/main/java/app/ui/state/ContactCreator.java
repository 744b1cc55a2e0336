/*
 * Shares the starting offset and the saver of an item list's state; the class cannot be
 * instantiated.
 */
package app.ui.state;

import app.unit.PackedOffset;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;

/** Values an ItemListState starts from and saves itself with. */
public final class ContactCreator {
    /** The position an item list starts at: no offset. */
    public static final PackedOffset INITIAL = PackedOffset.Zero;

    /** Saves an ItemListState as the list of its first item's index and scroll offset. */
    public static final Function2<Object, Object, Object> SAVE = (scope, value) -> {
        ItemListState state = (ItemListState) value;
        // Index first, offset second: ListStateRestorer reads them back by position, so this order
        // must stay.
        return Arrays.asList(state.getListState().index(), state.getListState().scrollOffset());
    };

    private ContactCreator() {
    }
}
