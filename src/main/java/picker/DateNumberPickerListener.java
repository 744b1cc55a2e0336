/*
 * Bridges number picker value changes to a DateChangeListener: kind chooses which of its four
 * callbacks fires, and the listener is read from the handler's selectedTheme field on every
 * change. The callback gets the handler's current selected time and restriction type rather than
 * the picker's old and new values, so what it receives depends on the handler's state when the
 * change fires.
 */
package picker;

import runtime.TypeChecks;

import android.widget.NumberPicker;

import java.util.Date;

public final class DateNumberPickerListener implements NumberPicker.OnValueChangeListener {
    /**
     * 0 maps to hour, 1 to start time, 2 to day, and any other value to end time.
     */
    public final int kind;
    public final TimeoutHandler handler;

    public DateNumberPickerListener(TimeoutHandler timeoutHandler, int kind) {
        this.kind = kind;
        this.handler = timeoutHandler;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        switch (this.kind) {
            case 0:
                TimeoutHandler timeoutHandler = this.handler;
                TypeChecks.checkParameter(timeoutHandler, "this$0");
                DateChangeListener dateChangeListener = (DateChangeListener) timeoutHandler.selectedTheme;
                // With no listener set, the change is dropped without any callback, and the same
                // holds in every branch.
                if (dateChangeListener != null) {
                    Date date = timeoutHandler.getSelectedTime();
                    dateChangeListener.onHourChanged(timeoutHandler.getSelectedRestrictionType(), date);
                    return;
                }
                return;
            case 1:
                TimeoutHandler timeoutHandler2 = this.handler;
                TypeChecks.checkParameter(timeoutHandler2, "this$0");
                DateChangeListener dateChangeListener2 = (DateChangeListener) timeoutHandler2.selectedTheme;
                if (dateChangeListener2 != null) {
                    Date date = timeoutHandler2.getSelectedTime();
                    dateChangeListener2.onStartTimeChanged(timeoutHandler2.getSelectedRestrictionType(), date);
                    return;
                }
                return;
            case 2:
                TimeoutHandler timeoutHandler3 = this.handler;
                TypeChecks.checkParameter(timeoutHandler3, "this$0");
                DateChangeListener dateChangeListener3 = (DateChangeListener) timeoutHandler3.selectedTheme;
                if (dateChangeListener3 != null) {
                    dateChangeListener3.onDayChanged(timeoutHandler3.getSelectedRestrictionType(), timeoutHandler3.getSelectedTime());
                    return;
                }
                return;
            default:
                TimeoutHandler timeoutHandler4 = this.handler;
                TypeChecks.checkParameter(timeoutHandler4, "this$0");
                DateChangeListener dateChangeListener4 = (DateChangeListener) timeoutHandler4.selectedTheme;
                if (dateChangeListener4 != null) {
                    Date date = timeoutHandler4.getSelectedTime();
                    dateChangeListener4.onEndTimeChanged(timeoutHandler4.getSelectedRestrictionType(), date);
                    return;
                }
                return;
        }
    }
}
