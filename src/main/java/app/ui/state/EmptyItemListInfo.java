/*
 * One shared instance with an unmodifiable empty item list and a count of zero; no other instance
 * can be made.
 */
package app.ui.state;

import java.util.Collections;
import java.util.List;

/** What an item list shows before its first layout: no items. */
public final class EmptyItemListInfo {
    public static final EmptyItemListInfo INSTANCE = new EmptyItemListInfo();

    public final List<Object> visibleItems = Collections.emptyList();
    public final int totalItemsCount = 0;

    private EmptyItemListInfo() {
    }
}
