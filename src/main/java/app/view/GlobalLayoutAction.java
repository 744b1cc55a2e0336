/*
 * Removes itself from the upcoming bookings list's view tree observer on the first layout pass it
 * sees while the binding exists, so it acts once. The target is read as the
 * UpcomingBookingsFragment that owns the list, and a null binding makes the call do nothing.
 */
package app.view;

import android.view.ViewTreeObserver;

import app.booking.UpcomingBookingsFragment;

/**
 * One global-layout listener class; kind picks the screen it serves. Kind 5: the upcoming rides
 * list has laid out its new rows, after which the listener leaves the list's tree observer.
 */
public final class GlobalLayoutAction implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public GlobalLayoutAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        UpcomingBookingsFragment fragment = (UpcomingBookingsFragment) target;
        if (fragment.binding != null) {
            fragment.binding.rvPriorityService.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
