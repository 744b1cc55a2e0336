/*
 * Behaves by kind. invoke and dismiss act only for kind 8 and cast owner to MainActivity.
 * isInScrollableContainer casts owner to a View whatever the kind.
 */
package passengers;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import android.support.v4.media.session.b_2;

import app.navigation.ScreenRegistry;

import io.ralbetia.padamvx.MainActivity;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holder the shrinker merged, told apart by kind. Kind 8 is the main activity's deep link
 * completion: once the link's territory is settled (dismiss() or invoke()), the first screen opens
 * with the link's data, and a booking link's ride (its booking under "extra-booking") opens over it
 * as the upcoming rides open it. Kind 12 stands in for the view Compose's clickable checks: whether
 * the composition's root view sits in a scrolling view group, one that delays its children's
 * presses.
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
        // Walks up while parents are ViewGroups and returns true at the first one that delays
        // child presses. Reaching a parent that is not a ViewGroup, or no parent at all, gives
        // false.
        while (parent instanceof ViewGroup) {
            if (((ViewGroup) parent).shouldDelayChildPressedState()) {
                return true;
            }
            parent = parent.getParent();
        }
        return false;
    }

    /**
     * Runs exactly the invoke path, so both completions behave the same.
     */
    public void dismiss() {
        invoke();
    }

    @Override
    public Object invoke() {
        if (kind == 8) {
            MainActivity main = (MainActivity) owner;
            // The first screen is opened before the booking check, so the ride opened by b_2.S
            // lands on top of it.
            main.openInitialScreen();
            // The extras must hold a HashMap under extra-deeplink-data; a missing entry makes data
            // null, and the next line then throws.
            HashMap data = (HashMap) main.getExtraHashMap().get("extra-deeplink-data");
            if (data.get("extra-booking") != null) {
                b_2.S(ScreenRegistry.currentRide, main, data);
            }
        }
        return Unit.INSTANCE;
    }
}
