// Stand-in for Stripe's BankAccount model: a US bank account as the API describes it.
package app.models;

public final class BankAccount {
    public final AccountHolderType accountHolderType;
    public final AccountType accountType;
    public final String bankName;
    public final String fingerprint;
    public final String last4;
    public final BankNetworks networks;

    /**
     * linkedAccount and routingNumber are taken but not kept, though Stripe's model exposes the
     * routing number.
     */
    public BankAccount(AccountHolderType accountHolderType, AccountType accountType, String bankName,
            String fingerprint, String last4, String linkedAccount, BankNetworks networks, String routingNumber) {
        this.accountHolderType = accountHolderType;
        this.accountType = accountType;
        this.bankName = bankName;
        this.fingerprint = fingerprint;
        this.last4 = last4;
        this.networks = networks;
    }
}
