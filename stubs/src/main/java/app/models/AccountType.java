// Stand-in for Stripe's BankAccount.AccountType, by its API value.
package app.models;

public enum AccountType {
    CHECKING("checking"),
    SAVINGS("savings"),
    UNKNOWN("unknown");

    public final String value;

    AccountType(String value) {
        this.value = value;
    }
}
