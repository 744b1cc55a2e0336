/*
 * Immutable value object whose seven final fields describe a link account picker pane. The
 * constructor stores them after null-checking four of them. equals(), hashCode() and toString()
 * all read the same seven fields, so two payloads built from equal arguments compare equal and
 * produce the same hash.
 */
package dordevik.panes;

import A6.J_2;

import com.onesignal.m1_2;
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LinkAccountPickerPayload {
    public final String title;
    public final List accounts;
    public final T6.e_2 addNewAccount;
    public final data.AccessibleData accessibleData;
    public final String consumerSessionClientSecret;
    public final String defaultCta;
    /**
     * May be null. hashCode() maps a null pane to 0, and equals() treats two nulls as the same.
     */
    public final FinancialConnectionsSessionManifest.Pane nextPaneOnNewAccount;

    public LinkAccountPickerPayload(String title, List accounts, T6.e_2 addNewAccount, data.AccessibleData accessibleData, String consumerSessionClientSecret, String defaultCta, FinancialConnectionsSessionManifest.Pane pane) {
        // title, accounts, consumerSessionClientSecret and defaultCta are checked for null.
        // addNewAccount, accessibleData and pane are stored without that check.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Intrinsics.checkNotNullParameter(consumerSessionClientSecret, "consumerSessionClientSecret");
        Intrinsics.checkNotNullParameter(defaultCta, "defaultCta");
        this.title = title;
        this.accounts = accounts;
        this.addNewAccount = addNewAccount;
        this.accessibleData = accessibleData;
        this.consumerSessionClientSecret = consumerSessionClientSecret;
        this.defaultCta = defaultCta;
        this.nextPaneOnNewAccount = pane;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null obj fails instanceof and returns false. Because the class is final, only another
        // LinkAccountPickerPayload can match.
        if (!(obj instanceof LinkAccountPickerPayload)) {
            return false;
        }
        LinkAccountPickerPayload linkAccountPickerPayload = (LinkAccountPickerPayload) obj;
        // nextPaneOnNewAccount is compared by identity. The other six fields go through areEqual.
        if (!Intrinsics.areEqual(this.title, linkAccountPickerPayload.title) || !Intrinsics.areEqual(this.accounts, linkAccountPickerPayload.accounts) || !Intrinsics.areEqual(this.addNewAccount, linkAccountPickerPayload.addNewAccount) || !Intrinsics.areEqual(this.accessibleData, linkAccountPickerPayload.accessibleData) || !Intrinsics.areEqual(this.consumerSessionClientSecret, linkAccountPickerPayload.consumerSessionClientSecret) || !Intrinsics.areEqual(this.defaultCta, linkAccountPickerPayload.defaultCta) || this.nextPaneOnNewAccount != linkAccountPickerPayload.nextPaneOnNewAccount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // Starts from title.hashCode() * 31 and folds in accounts, addNewAccount, accessibleData,
        // consumerSessionClientSecret and defaultCta through the helper calls with a multiplier of
        // 31. addNewAccount and accessibleData are hashed directly. A null in either, which the
        // constructor allows, therefore makes hashCode() throw NullPointerException.
        int c = J_2.g(this.defaultCta, J_2.g(this.consumerSessionClientSecret, (this.accessibleData.hashCode() + ((this.addNewAccount.hashCode() + m1_2.q(this.title.hashCode() * 31, 31, this.accounts)) * 31)) * 31, 31), 31);
        FinancialConnectionsSessionManifest.Pane pane = this.nextPaneOnNewAccount;
        if (pane == null) {
            hashCode = 0;
        } else {
            hashCode = pane.hashCode();
        }
        // The pane's hash is added last, with no further multiply.
        return c + hashCode;
    }

    @Override
    public final String toString() {
        // The text starts with "Payload(" rather than the class name and lists all seven fields in
        // declaration order.
        return "Payload(title=" + this.title + ", accounts=" + this.accounts + ", addNewAccount=" + this.addNewAccount + ", accessibleData=" + this.accessibleData + ", consumerSessionClientSecret=" + this.consumerSessionClientSecret + ", defaultCta=" + this.defaultCta + ", nextPaneOnNewAccount=" + this.nextPaneOnNewAccount + ")";
    }
}
