/*
 * Holds the composable content a dialog destination displays, together with a DialogState built
 * new for each destination. The navigator and content are null-checked after the state is created
 * but before either field is assigned.
 */
package app.flow;

import navigation.ComposableDestination;
import androidx.navigation.NavDestination;

import popup.DialogState;

import kotlin.jvm.functions.Function3;

import runtime.TypeChecks;

import runtime.ComposableLambda;

public final class DialogDestination extends NavDestination implements ComposableDestination {
    public final Function3 content;
    public final DialogState state;

    public DialogDestination(DialogNavigator navigator, ComposableLambda composableLambda) {
        super(navigator);
        DialogState dialogState = new DialogState();
        TypeChecks.requireParameter(navigator, "navigator");
        TypeChecks.requireParameter(composableLambda, "content");
        this.state = dialogState;
        this.content = composableLambda;
    }
}
