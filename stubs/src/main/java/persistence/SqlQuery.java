// Stand-in for AndroidX Room's RoomSQLiteQuery: a statement with its arguments bound by position
// (from 1), taken with acquire and given back with release.
package persistence;

public class SqlQuery {
    public final String sql;
    private String[] args;

    private SqlQuery(int argumentCount, String sql) {
        this.sql = sql;
        this.args = new String[argumentCount];
    }

    public static SqlQuery acquire(int argumentCount, String sql) {
        // Always makes a new query, while RoomSQLiteQuery reuses pooled instances, which release
        // returns to the pool.
        return new SqlQuery(argumentCount, sql);
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    String[] arguments() {
        return args;
    }

    public void release() {
        args = new String[args.length];
    }
}
