// Stand-in for the type of a library's shared static slot in the merged class; nothing reads its
// members.
package state;

public class SharedHolder {
}
