package app.layout;

import java.util.Map;

/**
 * Forwards the measured result and adds the count handling for placement.
 */
public final class MeasureResultWrapper implements D_2 {

    public final D_2 result;

    public final z_2 state;

    public final int count;

    public MeasureResultWrapper(D_2 result, z_2 state, int count) {
        this.result = result;
        this.state = state;
        this.count = count;
    }

    @Override
    public final Map a() {
        return this.result.a();
    }

    // Restores the count recorded at measure time before placing, then hands it back to the state.
    @Override
    public final void d() {
        z_2 state = this.state;
        // Placement may run after other measure passes have changed the count, so the value
        // captured when this result was measured is put back first.
        state.d = this.count;
        this.result.d();
        state.a(state.d);
    }

    @Override
    public final int e() {
        return this.result.e();
    }

    @Override
    public final int g() {
        return this.result.g();
    }
}
