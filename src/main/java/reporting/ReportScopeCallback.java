/*
 * A Sentry scope callback whose only effect is tagging origin as "deeplink" when kind is 5; every
 * other kind leaves the scope unchanged.
 */
package reporting;

import io.sentry.Scope;
import io.sentry.ScopeCallback;

/**
 * Sets up the report a message goes out with, told apart by kind: 5 marks it as a deep link's.
 */
public final class ReportScopeCallback implements ScopeCallback {
    public final int kind;

    public ReportScopeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run(Scope scope) {
        if (kind == 5) {
            scope.setTag("origin", "deeplink");
        }
    }
}
