/*
 * Builds three restart lambdas with captured arguments, composes each into its own Composer and
 * checks that the emitted nodes carry the same argument objects. The toggle lambda emits a bar
 * with a text, a back node and a node holding onClose. The content-host lambda emits a field node
 * with the value, its change callback and the label's text. The section lambda emits an
 * annotated-text node with the given text and line limit.
 */
package app.chip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.input.InputModifier;
import app.ui.helpers.UiBlocks;
import app.ui.helpers.UiUtils;
import com.stripe.android.financialconnections.ui.w_2;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import nodes.UiNode;
import org.junit.Test;
import runtime.Composer;

/** The restart lambdas compose their call again with the arguments they captured. */
public class ChipRestartLambdasTest {
    /**
     * A fresh Composer per call keeps every composition's nodes starting at root child 0.
     */
    private static Composer compose(Function2 content) {
        Composer composer = new Composer();
        composer.compose(content);
        return composer;
    }

    private static UiNode first(Composer composer) {
        return (UiNode) composer.root.children.get(0).value;
    }

    @Test
    public void eachLambdaReplaysItsComposable() {
        Function0 onClose = () -> Unit.INSTANCE;
        Composer bar = compose(new ToggleContentLambda(false, 0f, true, onClose, 0, 0));
        assertEquals(List.of("Stripe"), bar.texts());
        List<Composer.Node> barChildren = bar.root.children.get(0).children;
        assertEquals("back", ((UiNode) barChildren.get(1).value).kind);
        // assertSame rather than equality, so the node must hold the captured callback instance
        // itself and not a wrapper around it.
        assertSame(onClose, ((UiNode) barChildren.get(2).value).payload);

        InputModifier value = new InputModifier();
        Function1 onValueChange = text -> Unit.INSTANCE;
        Function2 label = (composer, changed) -> {
            ((Composer) composer).emitText("IBAN");
            return Unit.INSTANCE;
        };
        Composer field = compose(new ContentHostLambda(value, null, onValueChange, true, false, null, label, null,
                null, null, null, 0, 0, 0));
        assertEquals(List.of("IBAN"), field.texts());
        UiBlocks.Field shown = (UiBlocks.Field) first(field).payload;
        assertSame(value, shown.value);
        assertSame(onValueChange, shown.onValueChange);

        w_2 text = new w_2() {
        };
        Composer annotated = compose(new SectionContentLambda(text, null, null, null, Collections.emptyMap(), 3, 0,
                0, 0));
        UiUtils.Annotated shownText = (UiUtils.Annotated) first(annotated).payload;
        assertSame(text, shownText.text);
        // The 3 passed sixth to the constructor reaches the annotated-text node as maxLines.
        assertEquals(3, shownText.maxLines);
    }
}
