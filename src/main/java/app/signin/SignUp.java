/*
 * Sign-up action holding email, phone, country and a name. Email, phone and country go through
 * TypeChecks.checkParameter, while name is not checked and may be null. equals compares all four
 * fields in declaration order, and hashCode mixes the same four, so the two stay consistent.
 */
package app.signin;

import payment.factory.ProfileCreator;

import runtime.TypeChecks;

public final class SignUp extends AuthAction {
    public final String email;
    public final String phone;
    public final String country;
    public final String name;

    public SignUp(String email, String phone, String country, String name) {
        super();
        TypeChecks.checkParameter(email, "email");
        TypeChecks.checkParameter(phone, "phone");
        TypeChecks.checkParameter(country, "country");
        this.email = email;
        this.phone = phone;
        this.country = country;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignUp)) {
            return false;
        }
        SignUp signUp = (SignUp)obj;
        if (!TypeChecks.areEqual(this.email, signUp.email)) {
            return false;
        }
        if (!TypeChecks.areEqual(this.phone, signUp.phone)) {
            return false;
        }
        if (!TypeChecks.areEqual(this.country, signUp.country)) {
            return false;
        }
        if (!TypeChecks.areEqual(this.name, signUp.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from email.hashCode() * 31, folds in phone and then country with
        // ProfileCreator.hashCombine, and adds name's hash last, using 0 when name is null.
        int result = ProfileCreator.hashCombine(this.country, ProfileCreator.hashCombine(this.phone, this.email.hashCode() * 0x1f, 31), 31);
        String str = this.name;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("SignUp(email=");
        sb2.append(this.email);
        sb2.append(", phone=");
        sb2.append(this.phone);
        sb2.append(", country=");
        sb2.append(this.country);
        sb2.append(", name=");
        // Yields SignUp(email=..., phone=..., country=..., name=...), with appendAndClose
        // appending the name and the closing ")".
        return ProfileCreator.appendAndClose(sb2, this.name, ")");
    }
}
