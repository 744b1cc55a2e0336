// Stand-in for the DELETED marker of AndroidX's sparse arrays: a removed value whose slot is not
// compacted yet.
package collection;

public final class Sentinel {
    public static final Object value = new Object();

    private Sentinel() {
    }
}
