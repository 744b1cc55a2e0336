/*
 * Holds the providers for the sheet's view model layer and can be built in two unrelated ways. The
 * first constructor wraps a module, a context, stores, a config, callbacks and sources. The second
 * builds from an application, settings, hints and an optional user config. Both fill the same
 * fields with different kinds of values, so what a field holds depends on which constructor ran.
 * storeAccess and linkFactory cast fields to the types the second constructor stores, such as
 * parameters as Settings and selfRef as a Provider.
 */
package app.di;

import payment.factory.DependencyFactory;
import domain.LinkFactory;
import domain.PaneFactory;
import domain.StoreAccess;

import model.UserConfig;

import navigation.NavigationUtils;

import sessions.SessionRepository;
import sessions.SessionStore;

import android.app.Application;
import android.content.Context;

import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeState;

import io.sentry.hints.i_2;

import parsing.NameParser;

import java.util.Set;

import graph.Config;
import graph.Graph;

import adapters.StoreAdapter;

import args.ArgProvider;

import bindings.ChainFactory;
import bindings.CombinedFactory;

import component.Component;
import component.CompositeFactory;
import component.Defaults;

import coroutines.Store;

import factories.BindFactory;
import factories.ItemFactory;

import functions.Action;

import inject.DoubleCheck;
import inject.InstanceFactory;

import logging.Logger;

import modules.Module;

import network.ApiClient;

import providers.Provider;

import services.ServiceBundle;

import settings.Settings;

/**
 * Most fields are declared Object because the two constructors store different things in them: for
 * example, selfRef is this component in the first and a DoubleCheck provider in the second.
 */
public final class SheetViewModelComponent implements Component {
    public final Object selfRef;
    public final Context context;
    public final Object parameters;
    public final Object coroutineContext;
    public final Object allowedSources;
    public final Object config;
    public final Object owner;
    public final Object module;
    public final InstanceFactory contextInstance;
    public final InstanceFactory debugInstance;
    public final Provider repositoryProvider;
    public final Provider clientProvider;
    public final Provider stateProvider;
    public final Provider argumentProvider;
    public final Provider handlerProvider;
    public final Provider loaderProvider;
    public final Provider dispatcherContext;
    public final Provider pendingProvider;
    public final Provider resultProvider;
    public final Provider sessionProvider;
    public final Provider dataProvider;
    public final Provider cacheProvider;
    public final Provider uriProvider;
    public final Provider notifierProvider;

    /**
     * Wraps each argument in its own InstanceFactory and builds the derived providers from those
     * wrappers; selfRef is this component itself, and pendingProvider relies on that.
     */
    public SheetViewModelComponent(Module module, NameParser nameParser, Context context, Boolean debug, Store coroutineContext,
                                    Store workContext, Config config, Action parameters, Action onFinished, Set allowedSources) {
        this.selfRef = this;
        this.context = context;
        this.parameters = parameters;
        this.coroutineContext = coroutineContext;
        this.allowedSources = allowedSources;
        this.config = config;
        this.owner = workContext;
        this.module = module;
        this.contextInstance = InstanceFactory.create(context);
        this.debugInstance = InstanceFactory.create(debug);
        // repositoryProvider wraps the coroutineContext store and clientProvider wraps
        // workContext; the casts further down depend on both being InstanceFactory objects.
        this.repositoryProvider = InstanceFactory.create(coroutineContext);
        this.clientProvider = InstanceFactory.create(workContext);
        this.stateProvider = DoubleCheck.provider(new IndexedProvider(0, module));
        this.argumentProvider = InstanceFactory.create(config);
        this.handlerProvider = InstanceFactory.create(parameters);
        this.loaderProvider = InstanceFactory.create(allowedSources);
        InstanceFactory contextFactory = this.contextInstance;
        ModuleContextProvider moduleContext = new ModuleContextProvider(module, contextFactory, 1);
        // These casts hold because each of these fields was filled by InstanceFactory.create just
        // above.
        InstanceFactory coroutineInstance = (InstanceFactory) this.repositoryProvider;
        InstanceFactory workInstance = (InstanceFactory) this.clientProvider;
        InstanceFactory configInstance = (InstanceFactory) this.argumentProvider;
        InstanceFactory parametersInstance = (InstanceFactory) this.handlerProvider;
        // Takes every wrapped argument plus stateProvider and moduleContext, so all of them must
        // exist before this line.
        this.dispatcherContext = DoubleCheck.provider(new ModuleBindingProvider(module, contextFactory, debugInstance, coroutineInstance,
                workInstance, stateProvider, configInstance, parametersInstance, (InstanceFactory) this.loaderProvider, moduleContext));
        // Not wrapped in DoubleCheck, so each get() reads selfRef, which is this component here,
        // and builds a new DelegateHolder around it.
        this.pendingProvider = new ComponentProvider(0, this);
        // Uses the same ProviderSwitch shape, tag 1 with the parser and a Boolean flag, that
        // NativeSheetComponent uses for configProvider.
        this.resultProvider = DoubleCheck.provider(new ProviderSwitch(nameParser, debugInstance, 1));
        this.sessionProvider = DoubleCheck.provider(new ModuleContextProvider(module, this.contextInstance, 0));
        this.dataProvider = InstanceFactory.create(onFinished);
        Provider loggerProvider = this.resultProvider;
        InstanceFactory coroutineInstance1 = (InstanceFactory) this.repositoryProvider;
        // Binds the switch provider to the coroutine store with tag 9, the same shape as
        // factoryHelper in NativeSheetComponent; it is only passed into the Graph.
        BindFactory bindFactory = new BindFactory(loggerProvider, coroutineInstance1, 9);
        InstanceFactory contextFactory1 = this.contextInstance;
        InstanceFactory parametersInstance1 = (InstanceFactory) this.handlerProvider;
        InstanceFactory sourcesInstance = (InstanceFactory) this.loaderProvider;
        InstanceFactory configInstance1 = (InstanceFactory) this.argumentProvider;
        // cacheProvider holds a plain Graph, which is why it can be cast back to Graph below for
        // notifierProvider.
        this.cacheProvider = new Graph(contextFactory1, parametersInstance1, coroutineInstance1, sourcesInstance, configInstance1,
                bindFactory, loggerProvider);
        // uriProvider and notifierProvider get matching inputs and differ only in the trailing
        // tag, 4 and 5.
        this.uriProvider = DoubleCheck.provider(new CombinedFactory(contextFactory1, parametersInstance1, this.cacheProvider,
                loggerProvider, coroutineInstance1, 4));
        InstanceFactory parametersInstance2 = (InstanceFactory) this.handlerProvider;
        Graph graph = (Graph) this.cacheProvider;
        InstanceFactory coroutineInstance2 = (InstanceFactory) this.repositoryProvider;
        this.notifierProvider = DoubleCheck.provider(new CombinedFactory(this.contextInstance, parametersInstance2, graph,
                this.resultProvider, coroutineInstance2, 5));
    }

    /**
     * Builds from application-level inputs; here several fields hold providers or factories
     * instead of plain arguments, and coroutineContext holds this component.
     */
    public SheetViewModelComponent(NameParser nameParser, i_2 hints, UserConfig userConfig,
                                    Application app, FinancialConnectionsSheetNativeState state, Settings settings) {
        this.coroutineContext = this;
        this.context = app;
        this.parameters = settings;
        Provider flagProvider = DoubleCheck.provider(Defaults.FLAG);
        this.stateProvider = DoubleCheck.provider(new ProviderSwitch(nameParser, flagProvider, 1));
        this.contextInstance = InstanceFactory.create(app);
        this.dispatcherContext = DoubleCheck.provider(new ItemFactory(contextInstance, 19));
        this.resultProvider = DoubleCheck.provider(PaneFactory.INSTANCE);
        Provider hintsProvider = DoubleCheck.provider(new ArgProvider(hints, 1));
        // Binds the hints provider to stateProvider with tag 12; the result later feeds owner,
        // bindProvider and clientProvider.
        this.sessionProvider = DoubleCheck.provider(new BindFactory(hintsProvider, stateProvider, 12));
        Provider bindingProvider = DoubleCheck.provider(Defaults.BINDING);
        // owner holds an unwrapped BindFactory in this constructor, which is why later lines cast
        // it back to BindFactory several times.
        this.owner = new BindFactory(sessionProvider, bindingProvider, 4);
        this.uriProvider = DoubleCheck.provider(Defaults.BASE);
        this.notifierProvider = DoubleCheck.provider(new ItemFactory(uriProvider, 23));
        this.debugInstance = InstanceFactory.create(settings);
        // allowedSources and settingsProvider both derive from the settings wrapper kept in
        // debugInstance, with tags 17 and 18, and are combined into config.
        this.allowedSources = DoubleCheck.provider(new ItemFactory(this.debugInstance, 17));
        Provider settingsProvider = DoubleCheck.provider(new ItemFactory(this.debugInstance, 18));
        Provider sourcesProvider = (Provider) this.allowedSources;
        this.config = DoubleCheck.provider(new BindFactory(sourcesProvider, settingsProvider, 13));
        this.module = DoubleCheck.provider(new IndexedProvider(2, nameParser));
        // A null userConfig becomes InstanceFactory.NULL_INSTANCE_FACTORY rather than a new
        // InstanceFactory wrapping null.
        InstanceFactory userConfigInstance = userConfig == null ? InstanceFactory.NULL_INSTANCE_FACTORY : new InstanceFactory(userConfig);
        BindFactory ownerFactory = (BindFactory) owner;
        Provider configProvider = (Provider) this.config;
        // selfRef is a Provider here and linkFactory calls get() on it; it needs owner,
        // notifierProvider, config, module and stateProvider, so those are built first.
        this.selfRef = DoubleCheck.provider(new ChainFactory(ownerFactory, notifierProvider, configProvider, (Provider) this.module,
                stateProvider, userConfigInstance, 2));
        this.repositoryProvider = DoubleCheck.provider(new ItemFactory(contextInstance, 16));
        Provider selfProvider = (Provider) this.selfRef;
        InstanceFactory settingsInstance = this.debugInstance;
        // dependency reads selfRef, so clientProvider can only be built after selfRef.
        DependencyFactory dependency = new DependencyFactory(selfProvider, settingsInstance, repositoryProvider, 0);
        Provider moduleProvider = (Provider) this.module;
        this.clientProvider = DoubleCheck.provider(new ChainFactory(contextInstance, stateProvider, dependency, moduleProvider,
                settingsInstance, sessionProvider, 3));
        BindFactory ownerFactory1 = (BindFactory) owner;
        Provider configProvider1 = (Provider) this.config;
        DependencyFactory dependency1 = new DependencyFactory(ownerFactory1, configProvider1, notifierProvider, 5);
        // storeAccess casts what this provider yields to SessionStore.
        this.argumentProvider = DoubleCheck.provider(new ItemFactory(dependency1, 20));
        this.handlerProvider = DoubleCheck.provider(NavigationUtils.INSTANCE);
        BindFactory ownerFactory2 = (BindFactory) owner;
        Provider configProvider2 = (Provider) this.config;
        // loaderProvider, dataProvider and cacheProvider all draw on owner, config and
        // notifierProvider, each with a different tag and extra inputs.
        this.loaderProvider = DoubleCheck.provider(new DependencyFactory(ownerFactory2, notifierProvider, configProvider2, 12));
        BindFactory ownerFactory3 = (BindFactory) owner;
        Provider configProvider3 = (Provider) this.config;
        this.dataProvider = DoubleCheck.provider(new CompositeFactory(ownerFactory3, configProvider3, notifierProvider, stateProvider));
        this.pendingProvider = DoubleCheck.provider(Defaults.SINGLETON);
        Provider bindProvider = DoubleCheck.provider(new BindFactory(uriProvider, sessionProvider, 10));
        BindFactory ownerFactory4 = (BindFactory) owner;
        Provider configProvider4 = (Provider) this.config;
        DependencyFactory dependency2 = new DependencyFactory(ownerFactory4, configProvider4, notifierProvider, 11);
        Provider moduleProvider1 = (Provider) this.module;
        this.cacheProvider = DoubleCheck.provider(new CombinedFactory(bindProvider, configProvider4, dependency2, moduleProvider1,
                stateProvider, 7));
    }

    /**
     * Calls argumentProvider.get() twice, once for the store itself and once to wrap it in a
     * StoreAdapter; parameters must hold Settings, as the second constructor leaves it.
     */
    public StoreAccess storeAccess() {
        return new StoreAccess((SessionStore) argumentProvider.get(), new StoreAdapter((SessionStore) argumentProvider.get()),
                (Settings) parameters);
    }

    /**
     * Expects selfRef to be a Provider yielding a SessionRepository and repositoryProvider to
     * yield a String, as the second constructor sets them up.
     */
    public LinkFactory linkFactory() {
        return new LinkFactory((SessionRepository) ((Provider) selfRef).get(), (String) repositoryProvider.get(), (Settings) parameters);
    }

    /**
     * Pulls a Logger from stateProvider and an ApiClient from clientProvider on each call and
     * keeps neither on the component.
     */
    public ServiceBundle serviceBundle() {
        return new ServiceBundle((Logger) stateProvider.get(), (ApiClient) clientProvider.get());
    }
}
