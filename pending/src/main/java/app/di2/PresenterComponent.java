/*
 * Builds a Presenter for one auth State on top of either a ContextComponent (kind 0) or an
 * ApplicationComponent (kind 1). Each constructor reads the parent's matching providers and wires
 * three of its own. modelProvider comes from a ControllerFactory, and configProvider from a
 * DependencyBuilder of kind 3. presenterProvider comes from a DependencyFactory of kind 8 over the
 * state, modelProvider and configProvider. createPresenter then reads those providers plus the
 * parent's logger provider, cast by kind.
 */
package app.di2;

import builders.ControllerFactory;
import builders.DependencyBuilder;
import clientmodel.ClientModelSource;
import di.InstanceFactory;
import di.Memoizer;
import factories.BinaryFactory;
import factories.UnaryFactory;
import inject.Provider;
import logging.Logger;
import models.Model;
import payment.factory.DependencyFactory;
import presenters.Presenter;

import services.ServiceComposite;

public final class PresenterComponent {
    public final Provider configProvider;
    public final Provider modelProvider;
    public final Provider presenterProvider;
    public final app.auth2.State state;
    public final InstanceFactory stateHolder;
    /**
     * Fixed by which constructor ran: 0 for ContextComponent, 1 for ApplicationComponent; the
     * methods branch on it to cast module.
     */
    public final int kind;
    public final Object module;

    public PresenterComponent(ContextComponent component, app.auth2.State state) {
        this.kind = 0;
        this.module = component;
        this.state = state;
        this.stateHolder = InstanceFactory.of(state);
        Provider clockProvider = component.clockProvider;
        Provider sharedProvider = component.sharedProvider;
        // A new BinaryFactory of kind 7 per PresenterComponent, over the parent's clockProvider
        // and sharedProvider; it is not shared with other presenters.
        Provider pairProvider = Memoizer.memoize(new BinaryFactory(clockProvider, sharedProvider, 7));
        UnaryFactory dataConfig = component.dataConfig;
        UnaryFactory analyticsConfig = component.analyticsConfig;
        ServiceComposite serviceComposite = component.factory;
        Provider eventProvider = component.eventProvider;
        this.modelProvider = Memoizer.memoize(new ControllerFactory(dataConfig, analyticsConfig, serviceComposite, pairProvider, component.sharedProvider, eventProvider, 1));
        BinaryFactory binaryFactory = component.parameters;
        DependencyFactory dependencyFactory = component.settings;
        // Wired like ResultFactory's ContextComponent provider, but as a separate instance owned
        // by this component.
        this.configProvider = Memoizer.memoize(new DependencyBuilder(binaryFactory, dependencyFactory, component.sharedProvider, component.clockProvider, component.defaultsProvider, 3));
        // modelProvider and configProvider must already be assigned here, since this provider
        // takes both.
        this.presenterProvider = Memoizer.memoize(new DependencyFactory(this.stateHolder, this.modelProvider, this.configProvider, 8));
    }

    public PresenterComponent(ApplicationComponent component, app.auth2.State state) {
        this.kind = 1;
        this.module = component;
        this.state = state;
        this.stateHolder = InstanceFactory.of(state);
        Provider contextProvider = component.contextProvider;
        Provider optionsProvider = component.optionsProvider;
        Provider pairProvider = Memoizer.memoize(new BinaryFactory(contextProvider, optionsProvider, 7));
        UnaryFactory dataConfig = component.dataConfig;
        UnaryFactory analyticsConfig = component.analyticsConfig;
        ServiceComposite serviceComposite = component.serviceProvider;
        Provider eventProvider = component.eventProvider;
        this.modelProvider = Memoizer.memoize(new ControllerFactory(dataConfig, analyticsConfig, serviceComposite, pairProvider, component.optionsProvider, eventProvider, 1));
        BinaryFactory binaryFactory = component.argsHolder;
        DependencyFactory dependencyFactory = component.settings;
        this.configProvider = Memoizer.memoize(new DependencyBuilder(binaryFactory, dependencyFactory, component.optionsProvider, component.contextProvider, component.defaultsProvider, 3));
        this.presenterProvider = Memoizer.memoize(new DependencyFactory(this.stateHolder, this.modelProvider, this.configProvider, 8));
    }

    public final Presenter createPresenter() {
        switch (this.kind) {
            case 0: {
                // The model comes from presenterProvider, and the logger is whatever the parent's
                // clockProvider yields, cast to Logger.
                Model model = (Model) this.presenterProvider.get();
                ClientModelSource source = (ClientModelSource) this.configProvider.get();
                Logger logger = (Logger) ((ContextComponent) this.module).clockProvider.get();
                app.auth2.State state = this.state;
                return new Presenter(state, model, source, logger);
            }
            default: {
                Model model = (Model) this.presenterProvider.get();
                ClientModelSource source = (ClientModelSource) this.configProvider.get();
                // For an application parent the logger comes from contextProvider, the counterpart
                // of ContextComponent.clockProvider.
                Logger logger = (Logger) ((ApplicationComponent) this.module).contextProvider.get();
                app.auth2.State state = this.state;
                return new Presenter(state, model, source, logger);
            }
        }
    }

    /**
     * Returns the Model from presenterProvider, the same source createPresenter uses; both
     * branches are identical.
     */
    public final Model getConfig() {
        switch (this.kind) {
            case 0:
                return (Model) this.presenterProvider.get();
            default:
                return (Model) this.presenterProvider.get();
        }
    }

    public final app.auth2.State getState() {
        return this.state;
    }
}
