// Stand-in for the inlined start of Compose's composed modifiers that remember a value: opens the
// modifier's group and the remember group inside it, and gives the slot's value.
package groups;

import runtime.Composer;

public final class ComposerGroups {
    private ComposerGroups() {
    }

    public static Object startAndRemember(int modifierKey, int rememberKey, Composer composer) {
        composer.startGroup(modifierKey);
        composer.startGroup(rememberKey);
        return composer.nextSlot();
    }
}
