// Stand-in for Tink's TinkFipsUtil: whether only FIPS-validated primitives may be used (not by
// default).
package fips;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FipsStatus {
    public static final AtomicBoolean enabled = new AtomicBoolean(false);

    private FipsStatus() {
    }
}
