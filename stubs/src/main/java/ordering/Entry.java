// Stand-in for the outside class the shrinker named ordering.Entry, as SortComparator's kind 17
// (made by no code in the build or pending/) reads it: its position.
package ordering;

public final class Entry {
    public int position;
}
