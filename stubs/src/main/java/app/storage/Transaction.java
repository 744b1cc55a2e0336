// Stand-in for the object that app.api.ResponseHandler's cases 0 and 1 are handed, which the
// shrinker named Transaction (no code in the build or pending/ makes those cases): insertRow gives
// the id of the row it inserts, and commit keeps what was written through it.
package app.storage;

public interface Transaction {
    long insertRow(boolean replace);

    void commit();
}
