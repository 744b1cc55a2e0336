// Stand-in for AndroidX Navigation's NavGraphBuilder (minified name): the navigator provider it
// builds with (g) and the destinations added so far (i).
package H1;

import java.util.ArrayList;
import java.util.List;

import androidx.navigation.NavDestination;

public class A_2 {
    public final L_2 g;
    public final List<NavDestination> i = new ArrayList<>();

    public A_2(L_2 provider) {
        this.g = provider;
    }
}
