// Stand-in for Stripe Financial Connections' PartnerAccount as an account row shows it: its name.
package accounts;

public class AccountItem {
    public final String name;

    public AccountItem(String name) {
        this.name = name;
    }
}
