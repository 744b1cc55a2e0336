/*
 * Hands out a fresh child object bound to a ContextComponent on each get(): kind 0 gives
 * ModelFactory, 1 StateBuilder, anything else ComponentBuilder. Each is created with kind 0 so it
 * casts back to ContextComponent.
 */
package app.di2;

import inject.Provider;

public final class SubcomponentProvider implements Provider {
    public final ContextComponent component;
    public final int kind;

    public SubcomponentProvider(ContextComponent component, int i) {
        this.kind = i;
        this.component = component;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ModelFactory(0, this.component.self);
            case 1:
                return new StateBuilder(0, this.component.self);
            default:
                return new ComponentBuilder(0, this.component.self);
        }
    }
}
