// Stand-in for Compose's empty Modifier companion: no elements, and then() gives the other one.
package ui;

import java.util.Collections;
import java.util.List;

public final class EmptyModifier extends UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    // Added for app.billing.ActivityNavigator: the empty modifier under the name it reads.
    public static final EmptyModifier DEFAULT_MODIFIER = INSTANCE;

    private EmptyModifier() {
    }

    @Override
    public List<UiModifier> elements() {
        return Collections.emptyList();
    }

    @Override
    public UiModifier then(UiModifier other) {
        return other;
    }
}
