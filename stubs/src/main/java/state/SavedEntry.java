// Stand-in for the entry a storage.SaveStrategy is given to save; the code only passes it on.
package state;

public interface SavedEntry {
}
