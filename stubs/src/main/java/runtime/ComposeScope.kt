// Stand-in for Compose's CompositionLocal: a key whose value composables read from the composer,
// falling back to a default.
package runtime

import composition.ProvidedValue

open class ComposeScope<T>(private val defaultValue: () -> T) {
    open fun getDefault(): Any? = defaultValue()

    // Added for app.billing.StringFormatter: CompositionLocal.current, the value in the composition
    // being composed.
    @Suppress("UNCHECKED_CAST")
    val current: T
        get() = Composer.current().consume(this) as T

    // Added for app.util.ViewExtensions: CompositionLocal provides value, what
    // CompositionLocalProvider provides around its content.
    infix fun provides(value: T): ProvidedValue = ProvidedValue(this, value)

    // Added for app.api.SwitchLambda: the state a provided value is read from (minified x0), kept
    // up to date with the value across compositions.
    fun x0(value: Any?, composer: Composer): androidx.compose.runtime.State<*> = Effects.rememberUpdated(value, composer)
}
