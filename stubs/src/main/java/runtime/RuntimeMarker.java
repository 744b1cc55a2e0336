// Stand-in for Compose's SnapshotMutationPolicy; the structural policy treats equal values as the
// same value.
package runtime;

import java.util.Objects;

public class RuntimeMarker {
    public static final RuntimeMarker STRUCTURAL_POLICY = new RuntimeMarker();

    // Added for app.support.MultiHandler: the structural policy under the name it reads.
    public static final RuntimeMarker structural = STRUCTURAL_POLICY;

    public boolean equivalent(Object current, Object next) {
        return Objects.equals(current, next);
    }
}
