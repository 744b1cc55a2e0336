// Stand-in for Stripe Financial Connections' AccessibleDataCalloutModel (minified E6.j): the
// business name and the data the business may read, shown on the account pickers.
package data;

import java.util.List;
import java.util.Objects;

public class AccessibleData {
    public final String businessName;
    public final List<String> permissions;
    // Added for app.api.MultiCaseLambda: the address of the business's data policy (e), when given.
    public String dataPolicyUrl;

    public AccessibleData(String businessName, List<String> permissions) {
        this.businessName = businessName;
        this.permissions = permissions;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AccessibleData && Objects.equals(((AccessibleData) other).businessName, businessName)
                && Objects.equals(((AccessibleData) other).permissions, permissions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(businessName, permissions);
    }

    public String getE() {
        return dataPolicyUrl;
    }
}
