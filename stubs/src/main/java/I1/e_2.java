// Stand-in for AndroidX Navigation Compose's ComposeNavigator.Destination (minified name): a
// destination whose screen is the composable content, given its back stack entry.
package I1;

import androidx.navigation.NavDestination;
import runtime.ComposableLambda;

public class e_2 extends NavDestination {
    public final ComposableLambda content;

    public e_2(f_2 navigator, ComposableLambda content) {
        super(navigator);
        this.content = content;
    }
}
