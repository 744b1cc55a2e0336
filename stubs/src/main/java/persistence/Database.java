// Stand-in for AndroidX Room's RoomDatabase, over a platform SQLiteDatabase: queries run off the
// main thread, inside transactions the caller begins, marks successful and ends.
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

public class Database {
    public final SQLiteDatabase db;

    public Database(SQLiteDatabase db) {
        this.db = db;
    }

    public void assertNotOnMainThread() {
        if (Looper.getMainLooper() != null && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public Cursor query(SqlQuery query) {
        // Unlike RoomDatabase.query, no thread check runs here, and only assertNotOnMainThread
        // makes one.
        return db.rawQuery(query.sql, query.arguments());
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }
}
