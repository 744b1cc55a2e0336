/*
 * Builds the application-wide object graph once, in its constructor. Each public field is a
 * provider or factory wired from the constructor arguments and from fields set earlier in the
 * constructor. Later fields take earlier ones as inputs, so the order of assignments follows the
 * dependencies. Children made through ApplicationSubcomponentProvider read fields back from this
 * component, such as PresenterComponent and ResultFactory. They pull argsHolder, settings,
 * optionsProvider, contextProvider and defaultsProvider.
 */
package app.di2;

import app.di.ModuleFactory;
import app.di.ServiceModule;
import assembly.ProviderBuilder;
import builders.DependencyBuilder;
import di.InstanceFactory;
import di.Memoizer;
import factories.BinaryFactory;
import factories.UnaryFactory;
import inject.Provider;
import io.sentry.hints.HintsHolder;
import metrics.MetricsFactory;
import modules.AppModule;
import payment.factory.DependencyFactory;

import android.app.Application;

import parsing.NameParser;

import services.ServiceComposite;

public final class ApplicationComponent {
    public final UnaryFactory analyticsConfig;
    public final Application application;
    public final BinaryFactory argsHolder;
    public final Provider cacheProvider;
    public final Provider clockHolder;
    public final Provider clockProvider;
    public final Provider configProvider;
    public final InstanceFactory contextHolder;
    public final Provider contextProvider;
    public final UnaryFactory dataConfig;
    public final Provider defaultsProvider;
    public final Provider eventProvider;
    public final Provider gateway;
    public final Provider handlerProvider;
    public final ServiceFactory helperComponent;
    public final Provider loggerProvider;
    public final Provider mapperProvider;
    public final Provider metricsProvider;
    public final UnaryFactory networkConfig;
    public final Provider optionsProvider;
    public final Provider registryProvider;
    public final Provider repoProvider;
    public final Provider runtimeProvider;
    public final ServiceComposite serviceProvider;
    /**
     * Set by the field initializer, which runs before the constructor body, so self is already
     * non-null when the constructor hands it to ApplicationSubcomponentProvider below.
     */
    public final ApplicationComponent self = this;
    public final Provider setHolder;
    public final DependencyFactory settings;
    public final DependencyFactory sessionProvider;
    public final ApplicationSubcomponentProvider subcomponentFactory;
    public final Provider stateProvider;

    /**
     * appModule reaches only helperComponent, hintsHolder feeds two MetricsFactory instances
     * (kinds 1 and 0), and nameParser goes to both ServiceModule and ModuleFactory.
     */
    public ApplicationComponent(AppModule appModule, HintsHolder hintsHolder, NameParser nameParser, Application application) {
        this.application = application;
        // Final fields read as this.x must be assigned before the read, which Java checks. Moving
        // a line above the one that assigns its inputs stops it compiling, so keep this order when
        // adding providers.
        this.configProvider = Memoizer.memoize(Providers.twoFactory);
        this.clockProvider = Memoizer.memoize(Providers.fourFactory);
        // createPresenter and ServiceFactory's default kind both cast what this yields to Logger,
        // so it has to produce a Logger or those casts throw ClassCastException.
        this.contextProvider = Memoizer.memoize(new ServiceModule(nameParser, this.clockProvider, 1));
        this.optionsProvider = Memoizer.memoize(new MetricsFactory(hintsHolder, 1));
        this.argsHolder = new BinaryFactory(this.contextProvider, this.optionsProvider, 9);
        // The Application itself is the context every contextHolder consumer gets; ServiceFactory
        // casts it to Context, which works because Application is a Context.
        this.contextHolder = InstanceFactory.of(application);
        this.networkConfig = new UnaryFactory(this.contextHolder, 5);
        this.dataConfig = new UnaryFactory(this.networkConfig, 6);
        this.setHolder = Memoizer.memoize(Providers.sixFactory);
        this.settings = new DependencyFactory(this.contextHolder, this.dataConfig, this.setHolder, 10);
        this.defaultsProvider = Memoizer.memoize(Providers.threeFactory);
        this.gateway = Memoizer.memoize(new DependencyBuilder(this.configProvider, this.argsHolder, this.settings, this.defaultsProvider, this.optionsProvider, 1));
        this.cacheProvider = Memoizer.memoize(new UnaryFactory(this.contextHolder, 4));
        this.repoProvider = Memoizer.memoize(new BinaryFactory(this.contextHolder, this.optionsProvider, 3));
        // Kind 2 takes ServiceFactory's default branch, which reads contextHolder as the app
        // context and contextProvider as the logger for a CallbackDispatcher.
        this.helperComponent = new ServiceFactory(appModule, this.contextHolder, this.contextProvider, 2);
        Provider provider = this.optionsProvider;
        Provider setProvider = this.setHolder;
        this.serviceProvider = new ServiceComposite(this.contextHolder, this.dataConfig, provider, setProvider, this.settings, this.argsHolder, this.contextProvider);
        this.sessionProvider = new DependencyFactory(this.serviceProvider, this.networkConfig, provider, 4);
        this.runtimeProvider = Memoizer.memoize(new DependencyBuilder(this.serviceProvider, this.networkConfig, this.contextProvider, provider, setProvider, 2));
        this.registryProvider = Memoizer.memoize(new UnaryFactory(this.contextHolder, 14));
        this.mapperProvider = Memoizer.memoize(new UnaryFactory(this.registryProvider, 15));
        // Kind 0 makes each get() return a new StateBuilder bound to this component; only the
        // outer UnaryFactory is wrapped by Memoizer.memoize.
        this.handlerProvider = Memoizer.memoize(new UnaryFactory(new ApplicationSubcomponentProvider(this.self, 0), 13));
        UnaryFactory handlerFactory = new UnaryFactory(this.handlerProvider, 10);
        // Takes ten inputs, so it has to come after all of them; handlerFactory is a separate
        // UnaryFactory of kind 10 over handlerProvider, used only here.
        this.loggerProvider = Memoizer.memoize(new ProviderBuilder(this.cacheProvider, this.repoProvider, this.helperComponent, this.sessionProvider, this.runtimeProvider, this.mapperProvider, this.contextProvider, this.gateway, this.optionsProvider, handlerFactory));
        this.metricsProvider = Memoizer.memoize(new MetricsFactory(hintsHolder, 0));
        this.analyticsConfig = new UnaryFactory(this.networkConfig, 7);
        // Kind 1 yields a new ModelFactory per get(), paired with serviceProvider in a
        // BinaryFactory of kind 6, the same shape as ContextComponent.sessionProvider.
        this.clockHolder = Memoizer.memoize(new BinaryFactory(new ApplicationSubcomponentProvider(this.self, 1), new UnaryFactory(this.serviceProvider, 12), 6));
        this.stateProvider = Memoizer.memoize(Providers.fiveFactory);
        // Kind 2 yields a ComponentBuilder whose build() casts module to ApplicationComponent.
        this.subcomponentFactory = new ApplicationSubcomponentProvider(this.self, 2);
        this.eventProvider = Memoizer.memoize(new ModuleFactory(2, nameParser));
    }
}
