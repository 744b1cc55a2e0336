// Stand-in for kotlinx-coroutines' HandlerContext as its delay cancels: the main-thread handler.
package app.handler

import android.os.Handler

class HandlerHolder(val handler: Handler)
