// Stand-in for Compose's remember on the host composer: the value is kept in the next slot of the
// composition being composed, and made again when a key changes.
package androidx.compose.runtime

import runtime.Composer

@Suppress("UNCHECKED_CAST")
inline fun <T> remember(calculation: () -> T): T {
    val composer = Composer.current()
    var value = composer.rememberedValue()
    if (value === Composer.Empty) {
        value = calculation()
        composer.updateRememberedValue(value)
    }
    return value as T
}

@Suppress("UNCHECKED_CAST")
inline fun <T> remember(key1: Any?, calculation: () -> T): T {
    val composer = Composer.current()
    val changed = composer.changed(key1)
    var value = composer.rememberedValue()
    if (changed || value === Composer.Empty) {
        value = calculation()
        composer.updateRememberedValue(value)
    }
    return value as T
}

@Suppress("UNCHECKED_CAST")
inline fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T {
    val composer = Composer.current()
    val changed = composer.changed(key1) or composer.changed(key2)
    var value = composer.rememberedValue()
    if (changed || value === Composer.Empty) {
        value = calculation()
        composer.updateRememberedValue(value)
    }
    return value as T
}

/**
 * Compose also has a vararg-keys remember; this stub stops at three keys.
 */
@Suppress("UNCHECKED_CAST")
inline fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T {
    val composer = Composer.current()
    val changed = composer.changed(key1) or composer.changed(key2) or composer.changed(key3)
    var value = composer.rememberedValue()
    if (changed || value === Composer.Empty) {
        value = calculation()
        composer.updateRememberedValue(value)
    }
    return value as T
}
