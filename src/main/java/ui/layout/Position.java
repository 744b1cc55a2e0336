/*
 * One suspending method as seen from Java: the continuation is the last parameter, and the Object
 * result is either the value or Kotlin's suspension marker.
 */
package ui.layout;

import kotlin.coroutines.Continuation;

/**
 * Owner of a suspending measure step that a MeasureContinuation resumes; the step takes two packed
 * values and its continuation last.
 */
public interface Position {
    Object measureInternal(long first, long second, Continuation continuation);
}
