// Stand-in for the outside class the shrinker named keys.Key, as SortComparator's kind 23 (made by
// no code in the build or pending/) reads it: its id.
package keys;

public final class Key {
    public int id;
}
