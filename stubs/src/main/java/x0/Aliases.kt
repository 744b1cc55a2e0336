// Compose's SemanticsPropertyReceiver under its minified name (x0.h), which is semantics.SemanticsScope.
package x0

typealias h_2 = semantics.SemanticsScope
