// Stand-in for Compose's Modifier.semantics: runs the properties block on a fresh semantics scope
// and adds an element carrying it (and whether descendants are merged).
package common;

import kotlin.jvm.functions.Function1;
import semantics.SemanticsScope;
import ui.UiModifier;

public final class SemanticsMods {
    private SemanticsMods() {
    }

    public static UiModifier semantics(UiModifier modifier, boolean mergeDescendants, Function1 properties) {
        SemanticsScope scope = new SemanticsScope();
        properties.invoke(scope);
        return modifier.then(new UiModifier.Element("semantics", mergeDescendants, scope));
    }
}
