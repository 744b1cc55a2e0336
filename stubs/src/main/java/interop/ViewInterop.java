// Stand-in for Compose's Android view interop (AndroidView, AndroidViewBinding) and LocalContext:
// a view is made once from the provided context, kept across compositions, and emitted as a node.
package interop;

import android.content.Context;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import nodes.UiNode;
import runtime.ComposeScope;
import runtime.Composer;
import ui.UiModifier;

public final class ViewInterop {
    /** LocalContext: the host provides it, and reading it without one fails as in Compose. */
    public static final ComposeScope LOCAL_CONTEXT = new ComposeScope(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });

    private ViewInterop() {
    }

    /** AndroidViewBinding: factory inflates from (inflater, parent, attachToParent). */
    public static void embed(Function3 factory, UiModifier modifier, Function1 update, Composer composer,
            int changed, int defaults) {
        Context context = (Context) composer.consume(LOCAL_CONTEXT);
        emit(composer, modifier, update, () -> factory.invoke(LayoutInflater.from(context), null, false));
    }

    /** AndroidView: factory makes the view from the context. */
    public static void androidView(Function1 factory, UiModifier modifier, Composer composer) {
        Context context = (Context) composer.consume(LOCAL_CONTEXT);
        emit(composer, modifier, null, () -> factory.invoke(context));
    }

    private static void emit(Composer composer, UiModifier modifier, Function1 update,
            java.util.function.Supplier<Object> factory) {
        Object view = composer.rememberedValue();
        if (view == Composer.Empty) {
            view = factory.get();
            composer.updateRememberedValue(view);
        }
        Object made = view;
        composer.createNode(() -> new UiNode("view", modifier, made));
        // Here update runs at once, on every call; Compose's AndroidView runs it after the
        // composition is applied, and again whenever state it read changes.
        if (update != null) {
            update.invoke(made);
        }
        composer.endNode();
    }
}
