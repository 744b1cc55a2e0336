// Stand-in for the wheel picker's OnWheelChangeListener of florent37's SingleDateAndTimePicker; the code
// calls none of its members.
package widget;

public interface ChangedListener {
}
