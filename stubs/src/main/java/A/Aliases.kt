// Compose's ScrollScope under its minified name (A.p0), which is gestures.ScrollScope.
package A

typealias p0_2 = gestures.ScrollScope
