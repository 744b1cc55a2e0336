// Stand-in for Sentry's static API: its hub keeps the messages captured (with their level and the
// tags their scope set) instead of sending them.
package io.sentry;

import java.util.ArrayList;
import java.util.List;

public final class Sentry {
    private static final Hub HUB = new Hub();

    private Sentry() {
    }

    public static Hub getCurrentHub() {
        return HUB;
    }

    /** Stand-in for Sentry's IHub. */
    public static final class Hub {
        public final List<Object[]> captured = new ArrayList<>();

        /**
         * This keeps the message, level and tags instead of sending them, and returns no event id;
         * the callback gets a new empty scope, not a copy of the hub's.
         */
        public void captureMessage(String message, V0_2 level, ScopeCallback callback) {
            Scope scope = new Scope();
            callback.run(scope);
            captured.add(new Object[]{message, level, scope.tags});
        }
    }
}
