// Stand-in for Compose's PointerInputChangeEventProducer: turns an event's pointers (the changes
// held first by the event) into changes keyed by pointer id, each knowing whether it was down
// before and where, from the pointers still down after the last event.
package pointer;

import app.core2.MultiTypeHolder;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import pointerevents.FormHolder;

public final class ChangeProducer {
    public final HashMap<Long, Transaction> previousPointers = new HashMap<>();

    public ChangeProducer(int kind) {
    }

    public FormHolder produce(MultiTypeHolder event, PositionCalculator positionCalculator) {
        LinkedHashMap<Long, Transaction> changes = new LinkedHashMap<>();
        // Fills in the previous state on the event's own change objects, while Compose's producer
        // builds new changes; positionCalculator is ignored here.
        for (Transaction change : (List<Transaction>) event.primary) {
            Transaction previous = previousPointers.get(change.id);
            change.previousPressed = previous != null && previous.pressed;
            change.previousPosition = previous != null ? previous.position : change.position;
            changes.put(change.id, change);
            if (change.pressed) {
                previousPointers.put(change.id, change);
            } else {
                previousPointers.remove(change.id);
            }
        }
        return new FormHolder(changes, false);
    }
}
