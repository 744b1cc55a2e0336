// Stand-in for Compose foundation's ContentInViewNode (minified A.j), as far as whether its
// scrollable runs in reverse (o).
package A

class j(@JvmField var o: Boolean)
