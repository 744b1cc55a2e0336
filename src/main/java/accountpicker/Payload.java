/*
 * Holds the account picker's payload as an immutable value of nine fields, with the selection mode
 * passed through EnumGuards before any field is set. selectableAccounts derives a filtered list
 * from the stored accounts. equals, hashCode and toString each visit every field in declaration
 * order, so adding a field means updating all three together.
 */
package accountpicker;

import com.onesignal.m1_2;

import data.AccessibleData;

import enums.EnumOrdinals;

import guards.EnumGuards;

import runtime.TypeChecks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import names.SelectionModeNames;

public final class Payload {
    public final boolean skipAccountSelection;
    public final List accounts;
    /**
     * Kept as an int. equals compares it raw, hashCode uses its ordinal from EnumOrdinals, and
     * toString prints its name from SelectionModeNames.
     */
    public final int selectionMode;
    public final AccessibleData accessibleData;
    public final boolean singleAccount;
    public final boolean stripeDirect;
    /**
     * May be null; it then hashes as 0 and equals compares it through areEqual.
     */
    public final String businessName;
    public final boolean userSelectedSingleAccountInInstitution;
    public final boolean requiresSingleAccountConfirmation;

    public Payload(boolean skipAccountSelection, List accounts, int selectionMode, AccessibleData accessibleData, boolean singleAccount, boolean stripeDirect, String businessName, boolean userSelectedSingleAccountInInstitution, boolean requiresSingleAccountConfirmation)
    {
        EnumGuards.checkParameter(selectionMode, "selectionMode");
        
        this.skipAccountSelection = skipAccountSelection;
        this.accounts = accounts;
        this.selectionMode = selectionMode;
        this.accessibleData = accessibleData;
        this.singleAccount = singleAccount;
        this.stripeDirect = stripeDirect;
        this.businessName = businessName;
        this.userSelectedSingleAccountInInstitution = userSelectedSingleAccountInInstitution;
        this.requiresSingleAccountConfirmation = requiresSingleAccountConfirmation;
    }

    // Accounts whose flag is unset count as selectable.
    public final ArrayList selectableAccounts() {
        // The new list keeps the original order, and an empty account list gives an empty result.
        // Each element is cast to x_2, so any other element type throws ClassCastException.
        ArrayList selectable = new ArrayList<>();
        Iterator iterator = this.accounts.iterator();

        while(iterator.hasNext()) {
           Object account = iterator.next();
           Boolean selectableFlag = ((com.stripe.android.financialconnections.model.x_2) account).x;
           // Only an explicit false drops an account; true or null keeps it.
           if((selectableFlag != null ? selectableFlag.booleanValue() : true)) {
              selectable.add(account);
           }
        }

        return selectable;
     }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(object instanceof Payload)) {
            return false;
        }
        Payload other = (Payload) object;
        if (this.skipAccountSelection != other.skipAccountSelection) {
            return false;
        }
        // accounts, accessibleData and businessName go through areEqual; the booleans and
        // selectionMode are compared by value.
        if (!TypeChecks.areEqual(this.accounts, other.accounts)) {
            return false;
        }
        if (this.selectionMode != other.selectionMode) {
            return false;
        }
        if (!TypeChecks.areEqual(this.accessibleData, other.accessibleData)) {
            return false;
        }
        if (this.singleAccount != other.singleAccount) {
            return false;
        }
        if (this.stripeDirect != other.stripeDirect) {
            return false;
        }
        if (!TypeChecks.areEqual(this.businessName, other.businessName)) {
            return false;
        }
        if (this.userSelectedSingleAccountInInstitution != other.userSelectedSingleAccountInInstitution) {
            return false;
        }
        return this.requiresSingleAccountConfirmation == other.requiresSingleAccountConfirmation;
    }

    @Override
    public final int hashCode() {
        // The first two fields are combined by m1_2.q. After that, each field's contribution is
        // added and the sum is multiplied by 31. For example, if result is 10 before singleAccount
        // and singleAccount is true, it becomes (10 + 1) * 31 = 341.
        int skip = this.skipAccountSelection ? 1 : 0;
        int result = m1_2.q(skip * 31, 31, this.accounts);
        result = (EnumOrdinals.ordinal(this.selectionMode) + result) * 31;
        result = (this.accessibleData.hashCode() + result) * 31;
        result = (result + (this.singleAccount ? 1 : 0)) * 31;
        result = (result + (this.stripeDirect ? 1 : 0)) * 31;
        String name = this.businessName;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        result = (result + (this.userSelectedSingleAccountInInstitution ? 1 : 0)) * 31;
        return result + (this.requiresSingleAccountConfirmation ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Payload(skipAccountSelection=");
        builder.append(this.skipAccountSelection);
        builder.append(", accounts=");
        builder.append(this.accounts);
        builder.append(", selectionMode=");
        builder.append(SelectionModeNames.name(this.selectionMode));
        builder.append(", accessibleData=");
        builder.append(this.accessibleData);
        builder.append(", singleAccount=");
        builder.append(this.singleAccount);
        builder.append(", stripeDirect=");
        builder.append(this.stripeDirect);
        builder.append(", businessName=");
        builder.append(this.businessName);
        builder.append(", userSelectedSingleAccountInInstitution=");
        builder.append(this.userSelectedSingleAccountInInstitution);
        builder.append(", requiresSingleAccountConfirmation=");
        // The last boolean and the closing parenthesis are appended by m1_2.r, whose return value
        // is the finished string.
        return m1_2.r(builder, this.requiresSingleAccountConfirmation, ")");
    }
}
