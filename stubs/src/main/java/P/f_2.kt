// Stand-in for the lock object Compose's runtime synchronizes on (minified P.f).
package P

class f_2
