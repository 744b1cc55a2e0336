// Stand-in for Compose's NestedScrollModifierLocal: the nested scroll element of a modifier, with
// its dispatcher and connection.
package nestedscroll;

import ui.UiModifier;

public final class NestedScrollModifierLocal extends UiModifier.Element {
    public NestedScrollModifierLocal(NestedScrollDispatcher dispatcher, NestedScrollConnection connection) {
        super("nestedScroll", dispatcher, connection);
    }
}
