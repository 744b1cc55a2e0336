// Stand-in for the outside class the shrinker named items.Item, as SortComparator's kind 24 (made
// by no code in the build or pending/) reads it: its name.
package items;

public final class Item {
    public String name;
}
