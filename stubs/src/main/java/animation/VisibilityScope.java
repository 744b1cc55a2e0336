// Stand-in for Compose's AnimatedVisibilityScope: the receiver of AnimatedVisibility's content.
package animation;

public class VisibilityScope {
    public static final VisibilityScope INSTANCE = new VisibilityScope();
}
