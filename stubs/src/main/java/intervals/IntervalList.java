// Stand-in for Compose's MutableIntervalList: the intervals of items a lazy list's content adds;
// only its type is used here.
package intervals;

public final class IntervalList {
}
