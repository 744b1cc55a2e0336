/*
 * Makes a new holder around the scope's parent on each get(): kind 0 a ComponentRef, 1 an
 * ApplicationHolder, anything else a SessionHolder. The parent is cast to Scope, so any other type
 * throws ClassCastException.
 */
package app.di2;

import app.di.Scope;
import inject.Provider;

public final class ComponentProvider implements Provider {
    public final Scope component;

    public final int kind;

    public ComponentProvider(Scope scope, int i) {
        this.kind = i;
        this.component = scope;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ComponentRef((Scope) this.component.parent);
            case 1:
                return new ApplicationHolder((Scope) this.component.parent);
            default:
                return new SessionHolder((Scope) this.component.parent);
        }
    }
}
