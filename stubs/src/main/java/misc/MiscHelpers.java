// Stand-in for library helpers under this name: androidx.activity's BackHandler, Compose's
// BoxWithConstraints, and androidx.core's Preconditions.checkNotNull.
package misc;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import nodes.UiNode;
import runtime.ComposeScope;
import runtime.Composer;
import ui.UiModifier;

public final class MiscHelpers {
    /** LocalOnBackPressedDispatcherOwner: the host provides a dispatcher, or back is not handled. */
    public static final ComposeScope LOCAL_BACK_DISPATCHER = new ComposeScope(() -> null);

    private MiscHelpers() {
    }

    /** Hands a back press to the most recently added enabled handler. */
    public static final class BackDispatcher {
        private final List<BackCallback> callbacks = new ArrayList<>();

        public boolean onBackPressed() {
            for (int index = callbacks.size() - 1; index >= 0; index--) {
                BackCallback callback = callbacks.get(index);
                if (callback.enabled) {
                    callback.onBack.invoke();
                    return true;
                }
            }
            return false;
        }
    }

    static final class BackCallback {
        boolean enabled;
        Function0 onBack;
    }

    /** What BoxWithConstraints gives its content: the space it may take, unbounded here. */
    public static final class ConstraintsScope {
        public final float maxWidth = Float.POSITIVE_INFINITY;
        public final float maxHeight = Float.POSITIVE_INFINITY;
    }

    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed,
            int defaults) {
        BackDispatcher dispatcher = (BackDispatcher) composer.consume(LOCAL_BACK_DISPATCHER);
        Object slot = composer.rememberedValue();
        if (slot == Composer.Empty) {
            slot = new BackCallback();
            composer.updateRememberedValue(slot);
            if (dispatcher != null) {
                dispatcher.callbacks.add((BackCallback) slot);
            }
        }
        BackCallback callback = (BackCallback) slot;
        callback.enabled = enabled;
        callback.onBack = onBack;
    }

    public static void container(UiModifier modifier, Object contentAlignment, boolean propagateMinConstraints,
            Function3 content, Composer composer, int changed, int defaults) {
        composer.createNode(() -> new UiNode("box", modifier, null));
        content.invoke(new ConstraintsScope(), composer, 0);
        composer.endNode();
    }

    public static Object requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
