// Stand-in for helpers under this name: CoroutineContext.plus, and the payment sheet scaffold (top
// bar above content in a column).
package sheets;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import nodes.UiNode;
import runtime.Composer;
import ui.EmptyModifier;
import ui.UiModifier;

public final class SheetHelpers {
    private SheetHelpers() {
    }

    public static CoroutineContext plus(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(element, context);
    }

    public static void sheetLayout(Function2 topBar, Function3 content, UiModifier modifier, Composer composer,
            int changed, int defaults) {
        composer.createNode(() -> new UiNode("sheet", modifier, null));
        topBar.invoke(composer, 0);
        content.invoke(EmptyModifier.INSTANCE, composer, 6);
        composer.endNode();
    }
}
