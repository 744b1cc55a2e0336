// Stand-in for the entity insertion adapter AndroidX Room generates for WorkManager's WorkTag
// table: insert writes one tag row, ignoring one that is already there.
package workdata;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import persistence.Database;

public class EntityInserter {
    private final Database database;

    public EntityInserter(Database database, int kind) {
        this.database = database;
    }

    public void insert(WorkTagEntity entity) {
        ContentValues values = new ContentValues();
        values.put("tag", entity.tag);
        values.put("work_spec_id", entity.workSpecId);
        database.db.insertWithOnConflict("WorkTag", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }
}
