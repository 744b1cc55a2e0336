// Stand-in for Compose's LocalIndication: the Indication clickables show their presses with.
package clicks;

import runtime.ComposeScope;

public final class FeedbackLocals {
    public static final ComposeScope<PressFeedback> current = new ComposeScope<>(() -> PressFeedback.DEFAULT);

    private FeedbackLocals() {
    }
}
