// Stand-in for the outside class the shrinker named metrics.Measure, as SortComparator's kind 20
// (made by no code in the build or pending/) reads it: its size.
package metrics;

public final class Measure {
    public int size;
}
