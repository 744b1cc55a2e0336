// Stand-in for Kotlin's CoroutineSingletons under its minified name.
package Ib;

public enum a_2 {
    COROUTINE_SUSPENDED
}
