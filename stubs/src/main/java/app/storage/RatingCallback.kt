// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Factory: makes an open helper from a
// configuration.
package app.storage

import app.storage.config.StorageConfiguration

interface RatingCallback {
    fun create(configuration: StorageConfiguration): StorageHelper
}
