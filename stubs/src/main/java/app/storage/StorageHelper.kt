// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper; only its type is used here. (plain)
package app.storage

interface StorageHelper
