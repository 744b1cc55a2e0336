/*
 * Wraps a SingleDateAndTimePicker in one object that can be registered as a selected, changed,
 * scroll, picker and wheel listener; it only stores the picker.
 */
package datepicker;

import widget.ChangedListener;
import widget.PickerListener;
import widget.ScrollListener;
import widget.SelectedListener;
import widget.WheelListener;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

public final class PickerHolder
        implements SelectedListener, ChangedListener, ScrollListener, PickerListener, WheelListener
{
    public final SingleDateAndTimePicker picker;

    public PickerHolder(SingleDateAndTimePicker picker) {
        this.picker = picker;
    }
}
