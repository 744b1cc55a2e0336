/*
 * Writes the message text once per invocation. scope and changed aren't read.
 */
package app.signin;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import material.TextKt;

import model.Message;

import runtime.Composer;

/**
 * Animated-visibility content of the sign-in form that shows a message; kind 0 shows its text.
 */
public final class MessageLambda extends Lambda implements Function3 {
    public final Message message;
    public final int kind;

    public MessageLambda(Message message, int kind) {
        super(3);
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Any other kind fails on invocation, not construction, naming the kind.
        if (kind != 0) {
            throw new IllegalStateException("No message content of kind " + kind);
        }
        // Only the text and the composer carry values; every other argument is a placeholder.
        TextKt.Text(message.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                (Composer) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
