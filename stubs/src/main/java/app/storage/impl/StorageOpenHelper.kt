// Stand-in for AndroidX SQLite's FrameworkSQLiteOpenHelper: an open helper on the platform's SQLite,
// as far as what it is made with. (plain)
package app.storage.impl

import android.content.Context
import app.storage.StorageHelper
import app.storage.callback.StorageCallback

class StorageOpenHelper(
    @JvmField val context: Context?,
    @JvmField val name: String?,
    @JvmField val callback: StorageCallback?,
    @JvmField val useNoBackupDirectory: Boolean,
) : StorageHelper
