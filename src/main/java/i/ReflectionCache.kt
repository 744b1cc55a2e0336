/*
 * The reflective lookup runs on the first read of value and the result is reused after that.
 * Kotlin's default lazy mode synchronizes that first read.
 */
package i

import android.view.LayoutInflater
import java.lang.reflect.Field

/** LayoutInflater's constructor-argument array, looked up once and made accessible. */
internal object ReflectionCache {
    val constructorArgsField: Lazy<Field> = lazy {
        LayoutInflater::class.java.getDeclaredField("mConstructorArgs").apply { isAccessible = true }
    }
}
