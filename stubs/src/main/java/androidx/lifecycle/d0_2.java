// Stand-in for AndroidX Lifecycle's ViewModel under its minified name: the state a screen keeps
// across configuration changes. Its holders only store it.
package androidx.lifecycle;

public class d0_2 {
}
