// Stand-in for a Compose box of a fixed size: emits a node for the box and runs its content inside
// it, with the box's node as the content's scope. The shrinker merged two Stripe form composables
// in here too: a list of passengers (shows each) and an input row (shows its label, then its
// content).
package passengers;

import inputs.InputField;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function2;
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

    public static void passengerList(List passengers, Collection selected, Composer composer, int changed) {
        for (Object passenger : passengers) {
            composer.emitText(String.valueOf(passenger));
        }
    }

    public static void inputRow(InputField field, Function2 content, Composer composer, int changed) {
        composer.emitText(field.label);
        content.invoke(composer, 0);
    }
}
