package app.auth;

import core.Unit;

import coroutines.Continuation;
import coroutines.ResultContinuation;

import functions.ListCallback1;

import internal.Lambda;
import internal.TypeChecks;

/**
 * Bridges the token callback to a continuation: kind 0 resumes with the token, any other kind
 * resumes with null.
 */
public final class TokenResultCallback extends Lambda implements ListCallback1 {

    // 0: resumes with the token, otherwise resumes with null
    public final int kind;
    public final Continuation sink;

    public TokenResultCallback(ResultContinuation continuation, int i) {
        super(1);
        kind = i;
        sink = continuation;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
        case 0:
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
