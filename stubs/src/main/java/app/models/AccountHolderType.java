// Stand-in for Stripe's BankAccount.Type: who holds a bank account, by its API value.
package app.models;

public enum AccountHolderType {
    COMPANY("company"),
    INDIVIDUAL("individual"),
    UNKNOWN("unknown");

    public final String value;

    AccountHolderType(String value) {
        this.value = value;
    }
}
