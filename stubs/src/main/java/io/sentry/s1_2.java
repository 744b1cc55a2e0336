// Stand-in for Sentry's Stack.StackItem (minified s1): one level of the hub's scope stack (plain;
// only held).
package io.sentry;

public class s1_2 {
}
