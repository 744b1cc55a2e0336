// Stand-in for Compose UI's SemanticsNode (minified x0.l), as far as its id (g_2).
package x0;

public final class l_2 {
    public final int g_2;

    public l_2(int id) {
        this.g_2 = id;
    }
}
