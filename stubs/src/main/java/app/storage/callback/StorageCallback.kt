// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Callback; only its type is used here.
// (plain)
package app.storage.callback

abstract class StorageCallback
