/*
 * Holds a SEPA account holder name and IBAN, with value equality on both fields.
 */
package payment.model;

import runtime.TypeChecks;

public final class Sepa {

    public String name;
    public String ibanNumber;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Sepa)) {
            return false;
        }
        Sepa otherSepa = (Sepa) other;
        if (!TypeChecks.areEqual(this.name, otherSepa.name)) {
            return false;
        }
        if (!TypeChecks.areEqual(this.ibanNumber, otherSepa.ibanNumber)) {
            return false;
        }
        return true;
    }

    /**
     * Both fields are dereferenced, so name and ibanNumber must be set before hashing. For
     * example, name "A" and IBAN "B" give 66 + 65*31 = 2081.
     */
    public final int hashCode() {
        int result = this.name.hashCode();
        return this.ibanNumber.hashCode() + result * 31;
    }

    public final String toString() {
        return "SEPA(name=" + this.name + ", ibanNumber=" + this.ibanNumber + ")";
    }
}
