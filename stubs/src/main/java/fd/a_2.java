// Stand-in for the BouncyCastle class the digests load before they are made (minified name); a
// is read only to load it.
package fd;

public final class a_2 {
    public static int a;

    private a_2() {
    }
}
