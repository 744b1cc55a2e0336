// Stand-in for Compose's LazyListItemProviderImpl: what a lazy list composes, from the intervals
// its content added, near the visible range, with the items' scope and key map.
package content;

import intervals.IntervalList;

import kotlin.ranges.IntRange;

import lazy.ContentScope;

public final class ContentState {
    public final IntervalList intervals;
    public final IntRange nearestRange;
    public final ContentScope itemScope;
    public final ContentKeyMap keyIndexMap;

    public ContentState(IntervalList intervals, IntRange nearestRange, ContentScope itemScope, ContentKeyMap keyIndexMap) {
        this.intervals = intervals;
        this.nearestRange = nearestRange;
        this.itemScope = itemScope;
        this.keyIndexMap = keyIndexMap;
    }
}
