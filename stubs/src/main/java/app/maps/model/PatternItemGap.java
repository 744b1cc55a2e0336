// Stand-in for Google Maps' Gap: the gap item of a polyline's stroke pattern (type 2, no length).
package app.maps.model;

public final class PatternItemGap extends PatternItemDash {
    public PatternItemGap() {
        // Carries no length, whereas Google Maps' Gap is built with the gap's length in pixels.
        super(2, null);
    }
}
