// Stand-in for the payment sheet's wallets state: Google Pay and Link, whether they can be used, and
// the divider text below them.
package walletstate;

public class WalletsState {
    public final GooglePayState googlePay;
    public final Object link;
    public final boolean enabled;
    public final int dividerText;

    public WalletsState(GooglePayState googlePay, Object link, boolean enabled, int dividerText) {
        this.googlePay = googlePay;
        this.link = link;
        this.enabled = enabled;
        this.dividerText = dividerText;
    }
}
