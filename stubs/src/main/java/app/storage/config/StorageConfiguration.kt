// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Configuration: the context, database name
// and callback of an open helper, and whether its database lives in the no-backup directory.
package app.storage.config

import android.content.Context
import app.storage.callback.StorageCallback

class StorageConfiguration(
    @JvmField val context: Context?,
    @JvmField val name: String?,
    @JvmField val callback: StorageCallback?,
    @JvmField val useNoBackupDirectory: Boolean,
)
