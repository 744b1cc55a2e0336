/*
 * Builds a new holder object on every get() call, using the kind given at construction to pick
 * which field of the stored source object to read; nothing is cached here.
 */
package app.di;

import providers.Provider;

import app.payment2.ViewModelHolder;

import views.ViewState;

// Provider whose [kind] selects what it builds from [source].
public final class ComponentProvider implements Provider {
    public final int kind;
    public final Object source;

    public ComponentProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new DelegateHolder(0, (SheetViewModelComponent) ((SheetViewModelComponent) source).selfRef);
            case 1:
                return new DelegateHolder(1, ((ComponentHolder) source).dependency);
            // Any kind other than 0 or 1, including negative values, falls through to this branch.
            default:
                return new ViewModelHolder((ViewState) ((ViewState) source).parent);
        }
    }
}
