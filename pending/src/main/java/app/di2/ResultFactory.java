/*
 * Wraps one DependencyBuilder of kind 3 taken from a parent component's providers, and on each
 * build() turns its ClientModelSource into a new ClientModel. The ContextComponent constructor
 * reads parameters, sharedProvider and clockProvider. The ApplicationComponent constructor reads
 * argsHolder, optionsProvider and contextProvider instead. Both read settings and defaultsProvider
 * by the same name.
 */
package app.di2;

import builders.DependencyBuilder;
import clientmodel.ClientModel;
import clientmodel.ClientModelSource;
import di.Memoizer;
import factories.BinaryFactory;
import inject.Provider;
import payment.factory.DependencyFactory;

public final class ResultFactory {
    public final int kind;
    public final Provider provider;

    public ResultFactory(ContextComponent contextComponent) {
        this.kind = 0;
        BinaryFactory binaryFactory = contextComponent.parameters;
        DependencyFactory dependencyFactory = contextComponent.settings;
        Provider sharedProvider = contextComponent.sharedProvider;
        Provider clockProvider = contextComponent.clockProvider;
        Provider defaultsProvider = contextComponent.defaultsProvider;
        this.provider = Memoizer.memoize(new DependencyBuilder(binaryFactory, dependencyFactory, sharedProvider, clockProvider, defaultsProvider, 3));
    }

    public ResultFactory(ApplicationComponent applicationComponent) {
        this.kind = 1;
        BinaryFactory binaryFactory = applicationComponent.argsHolder;
        DependencyFactory dependencyFactory = applicationComponent.settings;
        Provider optionsProvider = applicationComponent.optionsProvider;
        Provider contextProvider = applicationComponent.contextProvider;
        Provider defaultsProvider = applicationComponent.defaultsProvider;
        this.provider = Memoizer.memoize(new DependencyBuilder(binaryFactory, dependencyFactory, optionsProvider, contextProvider, defaultsProvider, 3));
    }

    /**
     * Both kinds do the same work, since kind only records which constructor ran; each call wraps
     * the provider's current value in a new ClientModel.
     */
    public final ClientModel build() {
        switch (this.kind) {
            case 0:
                return new ClientModel((ClientModelSource) this.provider.get());
            default:
                return new ClientModel((ClientModelSource) this.provider.get());
        }
    }
}
