/*
 * Emits up to three parts in fixed order: the name field only when signing up, the country field
 * always, then the error text if any. scope, changed and dirtyFlags aren't read.
 */
package app.signin;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import material.TextKt;

import model.Message;

import nodes.UiNode;

import runtime.Composer;

import state.ChoiceState;
import state.TextState;

/**
 * Animated-visibility content of the sign-in form while the phone number is asked for: the name
 * field when signing up, the country of the number, and the message of the last attempt, if any.
 */
public final class SignUpFieldsLambda extends Lambda implements Function3 {
    public final boolean isSignUp;
    public final ChoiceState countryState;
    public final boolean isEnabled;
    public final int dirtyFlags;
    public final TextState nameState;
    public final Message error;

    public SignUpFieldsLambda(boolean isSignUp, ChoiceState countryState, boolean isEnabled, int dirtyFlags,
            TextState nameState, Message error) {
        super(3);
        this.isSignUp = isSignUp;
        this.countryState = countryState;
        this.isEnabled = isEnabled;
        this.dirtyFlags = dirtyFlags;
        this.nameState = nameState;
        this.error = error;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (isSignUp) {
            field(composer, "name", nameState, nameState.getValue());
        }
        field(composer, "country", countryState, countryState.getSelected());
        // With no error, no third part is emitted.
        if (error != null) {
            text(composer, error.text);
        }
        return Unit.INSTANCE;
    }

    private void field(Composer composer, String kind, Object state, String text) {
        // A disabled form turns the kind into kind plus "_disabled", e.g. "country" becomes
        // "country_disabled". The state object is stored on the node.
        composer.createNode(() -> new UiNode(isEnabled ? kind : kind + "_disabled", null, state));
        // Emitted between createNode and endNode, so the text becomes the node's child.
        text(composer, text);
        composer.endNode();
    }

    private static void text(Composer composer, String text) {
        TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                0, 131070);
    }
}
