// Stand-in for Compose's ImageVector (minified i0.d): an icon, here known by its name.
package i0;

public final class d_2 {
    public final String name;

    public d_2(String name) {
        this.name = name;
    }
}
