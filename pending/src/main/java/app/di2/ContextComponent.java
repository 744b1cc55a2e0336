/*
 * Builds the same kind of provider graph as ApplicationComponent, but rooted in a plain Context
 * and a given Set. contextHolder wraps the Context, setHolder wraps the Set, and the other fields
 * are wired from those, the arguments and earlier fields. The names differ from
 * ApplicationComponent's. Here clockProvider plays the part of contextProvider there,
 * sharedProvider that of optionsProvider, parameters that of argsHolder and factory that of
 * serviceProvider. PresenterComponent and ResultFactory read exactly these pairs in their two
 * constructors.
 */
package app.di2;

import android.content.Context;

import app.di.ModuleFactory;
import app.di.ServiceModule;
import builders.DependencyBuilder;
import di.InstanceFactory;
import di.Memoizer;
import factories.BinaryFactory;
import factories.UnaryFactory;
import inject.Provider;
import io.sentry.hints.HintsHolder;
import io.sentry.hints.HintsLogger;
import metrics.MetricsFactory;
import payment.factory.DependencyFactory;

import parsing.NameParser;

import java.util.Set;

import services.ServiceComposite;

public final class ContextComponent {
    public final UnaryFactory analyticsConfig;
    public final Provider clockProvider;
    public final Context context;
    public final InstanceFactory contextHolder;
    public final UnaryFactory dataConfig;
    public final Provider defaultsProvider;
    public final ServiceComposite factory;
    public final Provider eventProvider;
    public final Provider gateway;
    public final Provider handlerProvider;
    public final Provider helperProvider;
    public final Provider serviceProvider;
    public final UnaryFactory networkConfig;
    public final Provider optionsProvider;
    public final Provider paymentProvider;
    public final BinaryFactory parameters;
    public final Provider repoProvider;
    public final Provider sessionProvider;
    /**
     * Assigned by the initializer before the constructor body, so the SubcomponentProvider
     * instances made below already see a non-null self.
     */
    public final ContextComponent self = this;
    public final InstanceFactory setHolder;
    public final DependencyFactory settings;
    public final Provider sharedProvider;
    public final SubcomponentProvider subcomponentFactory;

    public ContextComponent(HintsLogger hintsLogger, HintsHolder hintsHolder, NameParser nameParser, Context context, Set set) {
        this.context = context;
        this.contextHolder = InstanceFactory.of(context);
        this.sharedProvider = Memoizer.memoize(new MetricsFactory(hintsHolder, 1));
        this.repoProvider = Memoizer.memoize(new BinaryFactory(this.contextHolder, this.sharedProvider, 3));
        this.optionsProvider = Memoizer.memoize(new ModuleFactory(1, hintsLogger));
        // Kept local, unlike ApplicationComponent.clockProvider; only clockProvider below consumes
        // it.
        Provider clientProvider = Memoizer.memoize(Providers.fourFactory);
        this.clockProvider = Memoizer.memoize(new ServiceModule(nameParser, clientProvider, 1));
        this.parameters = new BinaryFactory(this.clockProvider, this.sharedProvider, 9);
        this.networkConfig = new UnaryFactory(this.contextHolder, 5);
        this.dataConfig = new UnaryFactory(this.networkConfig, 6);
        // The given Set is used directly, where ApplicationComponent memoizes sixFactory; both
        // settings and factory read it.
        this.setHolder = InstanceFactory.of(set);
        this.settings = new DependencyFactory(this.contextHolder, this.dataConfig, this.setHolder, 10);
        this.defaultsProvider = Memoizer.memoize(Providers.threeFactory);
        this.gateway = Memoizer.memoize(new DependencyBuilder(this.optionsProvider, this.parameters, this.settings, this.defaultsProvider, this.sharedProvider, 1));
        this.factory = new ServiceComposite(this.contextHolder, this.dataConfig, this.sharedProvider, this.setHolder, this.settings, this.parameters, this.clockProvider);
        this.paymentProvider = Memoizer.memoize(new DependencyBuilder(this.factory, this.networkConfig, this.clockProvider, this.sharedProvider, this.setHolder, 2));
        this.helperProvider = Memoizer.memoize(new UnaryFactory(this.contextHolder, 14));
        this.serviceProvider = Memoizer.memoize(new UnaryFactory(this.helperProvider, 15));
        SubcomponentProvider subcomponentProvider = new SubcomponentProvider(this.self, 0);
        UnaryFactory unaryFactory = new UnaryFactory(this.factory, 12);
        // SubcomponentProvider kind 0 yields a new ModelFactory per get(). Its kinds differ from
        // ApplicationSubcomponentProvider's, where 1 is the one that gives ModelFactory.
        this.sessionProvider = Memoizer.memoize(new BinaryFactory(subcomponentProvider, unaryFactory, 6));
        // Kind 1 yields a new StateBuilder per get().
        this.handlerProvider = Memoizer.memoize(new UnaryFactory(new SubcomponentProvider(this.self, 1), 13));
        // Kind 2 takes the default branch and yields a ComponentBuilder that builds with
        // ContextComponent.
        this.subcomponentFactory = new SubcomponentProvider(this.self, 2);
        this.analyticsConfig = new UnaryFactory(this.networkConfig, 7);
        this.eventProvider = Memoizer.memoize(new ModuleFactory(2, nameParser));
    }
}
