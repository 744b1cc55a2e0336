// Stand-in for Sentry Android's ANRWatchDog (minified a): the time the main thread last answered
// (s) and whether an ANR was reported since (t).
package io.sentry.android.core;

import java.util.concurrent.atomic.AtomicBoolean;

public class a_2 {
    public long s;
    public final AtomicBoolean t = new AtomicBoolean();
}
