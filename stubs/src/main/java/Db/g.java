// Stand-in for Kotlin's Pair under its minified name and members (Db.g): l the first value, m the
// second.
package Db;

/**
 * Equality here is by identity, unlike Kotlin's Pair, which compares both values.
 */
public final class g {
    public final Object l;
    public final Object m;

    public g(Object l, Object m) {
        this.l = l;
        this.m = m;
    }
}
