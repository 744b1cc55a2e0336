/*
 * Holds a card's number, expiration, security code and an optional name in public mutable fields.
 * equals and hashCode both use all four fields, so two models with the same values, name included,
 * act as the same map key.
 */
package payment.model;

import payment.factory.ProfileCreator;

import runtime.TypeChecks;

public final class CreditCardModel {
    public String number;
    public String expiration;
    public String securityCode;
    public String name;

    /**
     * The three required strings are checked for null; name always starts as null and can only be
     * set afterwards through its field.
     */
    public CreditCardModel(String number, String expiration, String securityCode) {
        TypeChecks.checkNotNullParameter(number, "number");
        TypeChecks.checkNotNullParameter(expiration, "expiration");
        TypeChecks.checkNotNullParameter(securityCode, "securityCode");
        this.number = number;
        this.expiration = expiration;
        this.securityCode = securityCode;
        this.name = null;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreditCardModel)) {
            return false;
        }
        CreditCardModel otherModel = (CreditCardModel) other;
        if (!TypeChecks.areEqual(this.number, otherModel.number)) {
            return false;
        }
        if (!TypeChecks.areEqual(this.expiration, otherModel.expiration)) {
            return false;
        }
        if (!TypeChecks.areEqual(this.securityCode, otherModel.securityCode)) {
            return false;
        }
        // areEqual accepts null on either side, so two models whose names are both null still
        // compare equal.
        if (!TypeChecks.areEqual(this.name, otherModel.name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // number is dereferenced directly, so it must be non-null here. A null name adds 0, which
        // stays consistent with equals treating two null names as equal.
        int result = this.number.hashCode() * 31;
        int hashCode = ProfileCreator.hashCombine(this.expiration, result, 31);
        int hashCode2 = ProfileCreator.hashCombine(this.securityCode, hashCode, 31);
        String str = this.name;
        if (str == null) {
            return hashCode2 + 0;
        }
        return str.hashCode() + hashCode2;
    }

    /**
     * The number and security code are masked in this string, since it ends up wherever the object
     * is logged.
     */
    public final String toString() {
        return "PaymentCard(number=****, expiration=" + this.expiration + ", securityCode=***, name=" + this.name + ")";
    }
}
