// Stand-in for Compose's LazyColumn and LazyVerticalGrid as a composable lambda calls them: a list
// (or grid) node whose content runs in a lazy list scope.
package composables;

import content.ContentScope;

import grids.GridState;

import kotlin.jvm.functions.Function1;

import lazylayout.LazyState;

import nodes.UiNode;

import runtime.Composer;

import ui.EmptyModifier;

public final class ComposeFunctions {
    private ComposeFunctions() {
    }

    public static void listContent(Function1 content, LazyState state, Composer composer, int changed) {
        composer.createNode(() -> new UiNode("lazyList", EmptyModifier.INSTANCE, state));
        content.invoke(new ContentScope());
        composer.endNode();
    }

    public static void gridContent(Function1 content, GridState state, Composer composer, int changed) {
        composer.createNode(() -> new UiNode("lazyGrid", EmptyModifier.INSTANCE, state));
        content.invoke(new ContentScope());
        composer.endNode();
    }
}
