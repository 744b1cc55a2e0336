// Stand-in for Kotlin's Continuation under its minified name.
package Hb;

import kotlin.coroutines.Continuation;

public interface d_2 extends Continuation<Object> {
}
