// Stand-in for Google Maps' MarkerOptions, as far as a marker's title and snippet.
package mapmodel;

public final class MarkerOptions {
    public String title;
    public String snippet;
}
