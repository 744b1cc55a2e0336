package payload

import android.app.PendingIntent
import android.os.IBinder

/** A payload read from a safe parcel: its version, two binders, a pending intent and a text. */
class Payload(
    @JvmField val version: Int,
    @JvmField val callback: IBinder?,
    @JvmField val service: IBinder?,
    @JvmField val pendingIntent: PendingIntent?,
    @JvmField val text: String?,
)
