// Stand-in for Sentry's IHub (minified E): where events are sent.
package io.sentry;

public interface E_2 {
}
