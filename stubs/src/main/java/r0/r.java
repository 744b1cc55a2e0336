// Stand-in for Compose helpers the shrinker gathered in r0.r: modifierMaterializerOf (m), which sets
// the modifier on the node being emitted, rememberScrollState (o, the first-commit
// app.layout.AppUtils.rememberState) and Modifier.verticalScroll (q).
package r0;

import modifiers.Materializer;
import runtime.Composer;
import ui.UiModifier;

public final class r {
    private r() {
    }

    public static Materializer m(UiModifier modifier) {
        return new Materializer(modifier);
    }

    public static z.D0_2 o(Composer composer) {
        return app.layout.AppUtils.rememberState(composer);
    }

    public static UiModifier q(UiModifier modifier, z.D0_2 scrollState) {
        return modifier.then(new UiModifier.Element("verticalScroll", scrollState));
    }
}
