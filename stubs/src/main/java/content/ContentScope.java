// Stand-in for Compose's LazyListScopeImpl: the scope a lazy list's content runs in, gathering the
// intervals of items it adds.
package content;

import intervals.IntervalList;

public final class ContentScope {
    public final IntervalList intervals = new IntervalList();
}
