// Stand-in for Sentry Android's BuildInfoProvider (minified A): what the SDK knows of the device's
// Android version.
package io.sentry.android.core;

public final class A_2 {
}
