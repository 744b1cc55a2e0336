/*
 * Immutable pair of booleans for a manual-entry payload, with value equality: two Payloads are
 * equal exactly when both flags match. ManualEntryContent reads customManualEntry to pick its
 * branch.
 */
package manualentry;

public final class Payload {
    public final boolean verifyWithMicrodeposits;
    public final boolean customManualEntry;

    public Payload(boolean verifyWithMicrodeposits, boolean customManualEntry) {
        this.verifyWithMicrodeposits = verifyWithMicrodeposits;
        this.customManualEntry = customManualEntry;
    }

    @Override
    public final String toString() {
        return "Payload(verifyWithMicrodeposits=" + this.verifyWithMicrodeposits + ", customManualEntry=" + this.customManualEntry + ")";
    }

    @Override
    public final int hashCode() {
        int verify = this.verifyWithMicrodeposits ? 1 : 0;
        int custom = this.customManualEntry ? 1 : 0;
        // Gives a distinct hash for each of the four combinations: 0, 1, 31 and 32 for
        // (false,false), (false,true), (true,false) and (true,true).
        return verify * 31 + custom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Payload)) {
            return false;
        }
        Payload payload = (Payload) other;
        if (this.verifyWithMicrodeposits != payload.verifyWithMicrodeposits) {
            return false;
        }
        return this.customManualEntry == payload.customManualEntry;
    }
}
