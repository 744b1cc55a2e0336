package passengers;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import io.ralbetia.padamvx.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holder the shrinker merged, told apart by kind. Kind 8 is the main activity's deep link
 * completion: once the link's territory is settled (dismiss() or invoke()), the first screen opens
 * with the link's data. Kind 12 stands in for the view Compose's clickable checks: whether the
 * composition's root view sits in a scrolling view group, one that delays its children's presses.
 */
public final class PassengerGroup implements Function0 {
    private final int kind;
    private final Object owner;

    public PassengerGroup(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public boolean isInScrollableContainer() {
        ViewParent parent = ((View) owner).getParent();
        while (parent instanceof ViewGroup) {
            if (((ViewGroup) parent).shouldDelayChildPressedState()) {
                return true;
            }
            parent = parent.getParent();
        }
        return false;
    }

    public void dismiss() {
        invoke();
    }

    @Override
    public Object invoke() {
        if (kind == 8) {
            ((MainActivity) owner).openInitialScreen();
        }
        return Unit.INSTANCE;
    }
}
