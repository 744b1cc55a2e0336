// Stand-in for Compose's animated composables on a Transition: AnimatedContent (show) shows the
// content for the target state, AnimatedVisibility (showArranged) shows its content while the
// target state is visible. Animations end at once here.
package search;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import modifiers.Dialogs;
import modifiers.Modifier;
import runtime.Composer;
import app.animation.TransitionHolder;

public final class SearchState {
    private SearchState() {
    }

    public static void show(TransitionHolder transition, Modifier modifier, Function1 transitionSpec,
            Dialogs contentAlignment, Function1 contentKey, Function4 content, Composer composer, int changed,
            int defaults) {
        content.invoke(transition, transition.getTargetState(), composer, 0);
    }

    public static void showArranged(TransitionHolder transition, Function1 visible, Modifier modifier,
            EnterTransition enter, ExitTransition exit, Function3 content, Composer composer, int changed, int defaults) {
        if (Boolean.TRUE.equals(visible.invoke(transition.getTargetState()))) {
            content.invoke(transition, composer, 0);
        }
    }
}
