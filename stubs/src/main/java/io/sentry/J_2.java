// Stand-in for Sentry's ISentryExecutorService (minified J): e() says whether it is closed, q()
// runs a task after a delay in milliseconds.
package io.sentry;

import java.util.concurrent.Future;

public interface J_2 {
    boolean e();

    Future q(Runnable task, long delayMillis);
}
