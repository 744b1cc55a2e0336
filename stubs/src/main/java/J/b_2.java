// Stand-in for a composable the shrinker named J.b.a: a box of the given colour laid out by
// modifier, running its content inside.
package J;

import kotlin.jvm.functions.Function2;
import nodes.UiNode;
import runtime.Composer;
import ui.UiModifier;

public final class b_2 {
    private b_2() {
    }

    public static void a(long color, UiModifier modifier, Function2 content, Composer composer, int changed) {
        composer.createNode(() -> new UiNode("box", modifier, new UiModifier.Element("background", color)));
        content.invoke(composer, changed & 14);
        composer.endNode();
    }
}
