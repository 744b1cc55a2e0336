/*
 * Hands out a fresh child builder bound to an ApplicationComponent on each get(): kind 0 gives
 * StateBuilder, 1 ModelFactory, anything else ComponentBuilder. Each is created with kind 1, so
 * its build casts back to ApplicationComponent.
 */
package app.di2;

import inject.Provider;

public final class ApplicationSubcomponentProvider implements Provider {
    public final ApplicationComponent component;
    public final int kind;

    public ApplicationSubcomponentProvider(ApplicationComponent component, int i) {
        this.kind = i;
        this.component = component;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new StateBuilder(1, this.component.self);
            case 1:
                return new ModelFactory(1, this.component.self);
            default:
                return new ComponentBuilder(1, this.component.self);
        }
    }
}
