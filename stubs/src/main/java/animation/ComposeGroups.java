// Stand-in for the groups Compose opens around a remembered value: opens the outer and the remember
// group and gives the remembered value (the caller closes the remember group).
package animation;

import runtime.Composer;

public final class ComposeGroups {
    private ComposeGroups() {
    }

    public static Object startAndRemember(int outerKey, int rememberKey, Composer composer) {
        composer.startReplaceableGroup(outerKey);
        composer.startReplaceableGroup(rememberKey);
        return composer.rememberedValue();
    }
}
