// Stand-in for Compose's BoxScope: the receiver of the content a Box lays out, here the slots an
// image shows while it loads or when it fails.
package layout;

public final class BoxScope {
    public static final BoxScope INSTANCE = new BoxScope();

    private BoxScope() {
    }
}
