/*
 * Sign-in action carrying a single email string; equality, hashing and the text form all derive
 * from that one field, so instances with equal emails act as the same key.
 */
package app.signin;

import payment.factory.ProfileCreator;

import runtime.TypeChecks;

public final class SignIn extends AuthAction {
    public final String email;

    public SignIn(String email) {
        super();
        TypeChecks.checkParameter(email, "email");
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignIn)) {
            return false;
        }
        SignIn signIn = (SignIn)obj;
        if (!TypeChecks.areEqual(this.email, signIn.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        // Produces SignIn(email=<email>) by handing the email and the closing ")" to
        // appendAndClose.
        return ProfileCreator.appendAndClose(new StringBuilder("SignIn(email="), this.email, ")");
    }
}
