package app.auth;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import runtime.TypeChecks;

/**
 * Bridges the token callback to a continuation: kind 0 resumes with the token, any other kind
 * resumes with null.
 */
public final class TokenResultCallback extends Lambda implements Function1 {

    // 0: resumes with the token, otherwise resumes with null
    public final int kind;
    public final Continuation sink;

    public TokenResultCallback(Continuation continuation, int i) {
        super(1);
        kind = i;
        sink = continuation;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
        case 0:
        if (value instanceof String) {
            // A response that could not be read comes as an error string: no token, as kind 1.
            sink.resumeWith(null);
            return Unit.INSTANCE;
        }
        AccessToken token = (AccessToken) value;
        // A null value fails here before the continuation is resumed.
        TypeChecks.checkParameterNotNull(token, "it");
        sink.resumeWith(token);
        return Unit.INSTANCE;
        default:
        String it = (String) value;
        TypeChecks.checkParameterNotNull(it, "it");
        // The error string is checked for null but otherwise discarded.
        sink.resumeWith(null);
        return Unit.INSTANCE;}
    }
}
