/*
 * Checks that createHandler binds the handler to the looper it is given, that the messages it
 * sends are marked asynchronous, and that a message's callback runs once the looper is idled.
 */
package app.handler

import android.os.Looper
import android.os.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HandlerFactoryTest {
    @Test
    fun handlerIsAsyncOnTheGivenLooper() {
        val looper = Looper.getMainLooper()
        val handler = HandlerFactory.createHandler(looper)
        assertSame(looper, handler.looper)
        var ran = 0
        val message = Message.obtain(handler) { ran++ }
        handler.sendMessage(message)
        // The message was obtained without setAsynchronous, so the true flag was set when the
        // handler sent it.
        assertTrue(message.isAsynchronous)
        // The message stays queued until the looper is idled, which is why ran is only checked
        // after idle().
        shadowOf(looper).idle()
        assertEquals(1, ran)
    }
}
