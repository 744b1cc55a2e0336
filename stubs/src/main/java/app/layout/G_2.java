// Stand-in for Compose's ContentScale (minified G): how an image is scaled into its bounds, here
// known by its name.
package app.layout;

public final class G_2 {
    public final String name;

    public G_2(String name) {
        this.name = name;
    }
}
