/*
 * Holds one auth State set through withState and builds a PresenterComponent from it and the
 * stored component. Kind 0 casts module to ContextComponent and any other kind to
 * ApplicationComponent, so a mismatched pair fails in build() with ClassCastException.
 */
package app.di2;

import android.support.v4.media.session.Builders;

public final class StateBuilder {
    public app.auth2.State state;
    public final Object module;
    public final int kind;

    public StateBuilder(int i, Object obj) {
        this.kind = i;
        this.module = obj;
    }

    public final StateBuilder withState(app.auth2.State b) {
        switch (kind) {
            case 0:
                // getClass() throws NullPointerException on null, so a null state is rejected
                // here; both branches behave the same.
                b.getClass();
                this.state = b;
                return this;
            default:
                b.getClass();
                this.state = b;
                return this;
        }
    }

    public final PresenterComponent build() {
        switch (kind) {
            case 0: {
                Builders.checkBuilderRequirement(this.state, app.auth2.State.class);
                app.auth2.State state = this.state;
                return new PresenterComponent((ContextComponent) module, state);
            }
            default: {
                Builders.checkBuilderRequirement(this.state, app.auth2.State.class);
                app.auth2.State state = this.state;
                return new PresenterComponent((ApplicationComponent) module, state);
            }
        }
    }
}
