/*
 * One class fills two slots, picked by constructor argument order: (view model, state) is for the
 * top bar and (state, view model) for the content. Both constructors keep the given state in the
 * same field. The two-argument invoke is the top bar; the three-argument one is the content.
 */
package walletui;

import androidx.compose.runtime.State;
import checkout.SheetViewModel;
import io.sentry.config.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import nodes.UiNode;
import runtime.Composer;
import ui.UiModifier;

/**
 * The two slots a_2.j gives the sheet scaffold: the top bar (made with the view model and the Link
 * sign-up state) and the content (made with the content state and the view model), which shows
 * a_2.k while the content state is set.
 */
public final class SheetBodies implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    private final SheetViewModel viewModel;
    private final State state;

    public SheetBodies(SheetViewModel viewModel, State linkSignup) {
        this.viewModel = viewModel;
        this.state = linkSignup;
    }

    public SheetBodies(State content, SheetViewModel viewModel) {
        this.viewModel = viewModel;
        this.state = content;
    }

    /** The top bar. */
    @Override
    public Object invoke(Object composer, Object changed) {
        // The value is read once here and captured by the node factory, so the node holds the
        // value current at this call.
        Object linkSignup = state.getValue();
        ((Composer) composer).createNode(() -> new UiNode("topBar", ui.EmptyModifier.INSTANCE, linkSignup));
        ((Composer) composer).endNode();
        return Unit.INSTANCE;
    }

    /** The content, laid out by modifier. */
    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        Object shown = state.getValue();
        // Any non-null value other than Boolean false counts as set. TRUE or any object shows the
        // content; null or FALSE shows nothing.
        if (shown != null && !Boolean.FALSE.equals(shown)) {
            a_2.k(viewModel, (UiModifier) modifier, (Composer) composer, 8, 0);
        }
        return Unit.INSTANCE;
    }
}
