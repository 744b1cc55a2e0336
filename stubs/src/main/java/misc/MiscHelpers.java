// Stand-in for library helpers under this name: androidx.activity's BackHandler, Compose's
// BoxWithConstraints, and androidx.core's Preconditions.checkNotNull.
package misc;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.l_2;
import androidx.activity.r;
import androidx.fragment.app.FragmentActivity;
import interop.ViewInterop;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import nodes.UiNode;
import runtime.Composer;
import ui.UiModifier;

public final class MiscHelpers {
    private MiscHelpers() {
    }

    /** BackHandler's callback: runs the latest onBack while enabled. */
    static final class BackCallback extends l_2 {
        Function0 onBack;

        BackCallback() {
            super(false);
        }

        @Override
        public void a() {
            onBack.invoke();
        }
    }

    /** What BoxWithConstraints gives its content. */
    public static final class ConstraintsScope {
    }

    /** Registers once with the dispatcher of the activity whose context the composition has. */
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed,
            int defaults) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.Empty) {
            slot = new BackCallback();
            composer.updateRememberedValue(slot);
            // The callback is added once and never removed, unlike Compose's BackHandler, which
            // removes it when it leaves the composition.
            dispatcher((Context) composer.consume(ViewInterop.LOCAL_CONTEXT)).b.add((BackCallback) slot);
        }
        BackCallback callback = (BackCallback) slot;
        callback.a = enabled;
        callback.onBack = onBack;
    }

    /** LocalOnBackPressedDispatcherOwner's dispatcher, found from the context as in Compose. */
    private static r dispatcher(Context context) {
        while (!(context instanceof FragmentActivity)) {
            if (!(context instanceof ContextWrapper)) {
                throw new IllegalStateException(
                        "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return ((FragmentActivity) context).getOnBackPressedDispatcher();
    }

    public static void container(UiModifier modifier, Object contentAlignment, boolean propagateMinConstraints,
            Function3 content, Composer composer, int changed, int defaults) {
        // contentAlignment and propagateMinConstraints are ignored and content runs at once with
        // an empty scope, unlike BoxWithConstraints, which gets measured constraints.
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
