// Stand-in for the holder of the locale labels are shown in, under its minified name (ea.d): a.
package ea

import java.util.Locale

class d_2(@JvmField val a: Locale)
