// Stand-in for a Stripe Financial Connections composable the shrinker put under this name: a node
// of the value and the map of entries it shows for it.
package screens;

import java.util.Arrays;
import java.util.Map;

import nodes.UiNode;
import profiles.ProfileCreator;
import runtime.Composer;
import ui.EmptyModifier;

public final class PickerScreens {
    private PickerScreens() {
    }

    public static void mappedContent(ProfileCreator value, Map entries, Composer composer, int changed, int defaults) {
        composer.createNode(() -> new UiNode("mapped", EmptyModifier.INSTANCE, Arrays.asList(value, entries)));
        composer.endNode();
    }
}
