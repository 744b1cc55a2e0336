/*
 * Logs under Logger.TAG with the stack trace, using the class name when the message is null.
 */
package logging

import android.util.Log

/** Writes this error to the app's log. */
fun Throwable.logError() {
    Log.e(Logger.TAG, message ?: javaClass.name, this)
}
