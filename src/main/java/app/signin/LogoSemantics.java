/*
 * One shared stateless lambda that hands its SemanticsScope to SemanticsHelpers.configure; the
 * private constructor prevents instances.
 */
package app.signin;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import semantics.SemanticsHelpers;
import semantics.SemanticsScope;

/** Semantics of the sign-in form's logo: its test tag is exposed as a resource id. */
public final class LogoSemantics {
    public static final Function1<Object, Object> block = scope -> {
        SemanticsHelpers.configure((SemanticsScope) scope);
        return Unit.INSTANCE;
    };

    private LogoSemantics() {
    }
}
