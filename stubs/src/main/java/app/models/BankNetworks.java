// Stand-in for Stripe's USBankAccount.USBankNetworks: the preferred network and those supported.
package app.models;

import java.util.List;

public final class BankNetworks {
    public final String preferred;
    public final List<String> supported;

    public BankNetworks(String preferred, List<String> supported) {
        this.preferred = preferred;
        this.supported = supported;
    }
}
