// Stand-in for Kotlin's Ref.IntRef under its minified name (Rb.t): l is its element.
package Rb;

public final class t_2 {
    public int l;
}
