// Stand-in for the wheel picker's OnItemSelectedListener of florent37's SingleDateAndTimePicker; the code
// calls none of its members.
package widget;

public interface SelectedListener {
}
