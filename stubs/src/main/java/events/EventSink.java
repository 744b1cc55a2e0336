// Stand-in for a library interface that the merged class declares (plain: nothing is called
// through it).
package events;

public interface EventSink {
}
