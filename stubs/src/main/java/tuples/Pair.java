// Stand-in for the outside class the shrinker named tuples.Pair, as SortComparator's kind 26 (made
// by no code in the build or pending/) reads it: its value.
package tuples;

public final class Pair {
    public Comparable value;
}
