// Stand-in for Sentry's SentryOptions (minified g1): the SDK's settings.
package io.sentry;

public class g1_2 {
}
