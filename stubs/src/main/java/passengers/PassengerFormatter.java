// Stand-in for a Compose box of a fixed size: emits a node for the box and runs its content inside
// it, with the box's node as the content's scope.
package passengers;

import kotlin.jvm.functions.Function3;
import runtime.Composer;

public final class PassengerFormatter {
    private PassengerFormatter() {
    }

    public static void format(float size, Function3 content, Composer composer, int changed) {
        composer.createNode(() -> size);
        content.invoke(composer.currentNode(), composer, 0);
        composer.endNode();
    }
}
