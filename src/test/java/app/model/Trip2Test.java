/*
 * Builds a four-leg trip, with two walking legs around two bus legs, and checks that it survives a
 * round trip through Trip2.CREATOR. It also checks that the leg lookups pick out the ride legs.
 * The helpers create bare nodes that carry only a name, so every assertion on a stop compares
 * names.
 */
package app.model;

import static app.model.ParcelRoundTrip.roundTrip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Trip2Test {
    private static Node node(String name) {
        Node node = new Node();
        node.name = name;
        return node;
    }

    private static RouteLeg leg(TravelMode mode, int minutes, String from, String to) {
        RouteLeg leg = new RouteLeg();
        leg.mode = mode;
        leg.durationMinutes = minutes;
        leg.departureStop = node(from);
        leg.arrivalStop = node(to);
        return leg;
    }

    /** Walk 5, bus 20, bus 12, walk 3. */
    private static Trip2 trip() {
        Trip2 trip = new Trip2();
        trip.tripId = 7;
        trip.origin = node("Home");
        trip.destination = node("Work");
        trip.startDate = new Date(1000);
        trip.endDate = new Date(5000);
        trip.stepCount = 4;
        trip.legs.addAll(Arrays.asList(leg(TravelMode.walking, 5, "Home", "Gare"), leg(TravelMode.bus, 20, "Gare", "Centre"),
                leg(TravelMode.bus, 12, "Centre", "Parc"), leg(TravelMode.walking, 3, "Parc", "Work")));
        return trip;
    }

    @Test
    public void aTripKeepsItsNodesDatesAndLegsThroughItsOwnCreator() {
        // The creator rebuilds the trip together with its nested nodes, dates and legs, so every
        // field set in trip() is checked on the copy.
        Trip2 back = roundTrip(trip(), Trip2.CREATOR);
        assertEquals(7, back.getId());
        assertEquals("Home", back.getOrigin().name);
        assertEquals("Work", back.getDestination().name);
        assertEquals(new Date(1000), back.getDate());
        assertEquals(new Date(5000), back.getEndDate());
        assertEquals(4, back.stepCount);
        assertEquals(4, back.legs.size());
        // The cast is needed because legs is not typed as RouteLeg, and it also fails if the
        // creator rebuilt an element as another type.
        assertEquals("Centre", ((RouteLeg) back.legs.get(1)).arrivalStop.name);
        assertEquals(12, ((RouteLeg) back.legs.get(2)).durationMinutes);
    }

    @Test
    public void aTripWithoutDatesCannotBeReadBack() {
        Trip2 trip = trip();
        // Only the end date is cleared, and that alone is enough to make the round trip throw
        // NullPointerException.
        trip.endDate = null;
        assertThrows(NullPointerException.class, () -> roundTrip(trip, Trip2.CREATOR));
    }

    @Test
    public void walkingLegsAreFillerAroundTheRideLegs() {
        Trip2 trip = trip();
        assertEquals("Home", trip.getFirstLegOrigin().name);
        assertEquals("Work", trip.getLastLegDestination().name);
        // assertSame shows that the lookup returns the stored leg itself, the 20-minute bus at
        // index 1, not an equal copy.
        assertSame(trip.legs.get(1), trip.findDrivingLeg());
        assertEquals(Arrays.asList(trip.legs.get(1), trip.legs.get(2)), trip.listNonWalkingLegs());
        // The forward scan finds the first ride leg, the other one scans from the end.
        assertEquals(Integer.valueOf(20), trip.firstNonWalkingValueOrNull());
        assertEquals(Integer.valueOf(12), trip.firstNonWalkingValue());

        // A trip whose only leg is a walking leg has no ride leg, so each ride lookup yields null
        // or an empty list.
        Trip2 walk = new Trip2();
        walk.legs.add(leg(TravelMode.walking, 9, "A", "B"));
        assertNull(walk.findDrivingLeg());
        assertTrue(walk.listNonWalkingLegs().isEmpty());
        assertNull(walk.firstNonWalkingValue());
        assertNull(walk.firstNonWalkingValueOrNull());
        // An empty trip throws NoSuchElementException from the leg-origin lookup instead of
        // returning null.
        assertThrows(java.util.NoSuchElementException.class, () -> new Trip2().getFirstLegOrigin());
    }
}
