// Stand-in for Compose's ProvidedValue: a CompositionLocal and the value provided for it.
package composition

import runtime.ComposeScope

class ProvidedValue(@JvmField val local: ComposeScope<*>, @JvmField val value: Any?)
