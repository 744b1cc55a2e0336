/*
 * Builds the whole provider graph for the native sheet in its constructor. Each constructor
 * argument is wrapped in an instance factory, and the derived providers are chained from those
 * wrappers, most of them through DoubleCheck.provider. A DelegateFactory placeholder closes a
 * cycle: contextProvider and repositoryProvider are built on it first, and the dependency it
 * stands for, which needs scopeProvider and viewModelProvider, is assigned to it at the end.
 * Request classes are mapped to the providers that serve them, and the finished providers are
 * exposed as public final fields.
 */
package app.di;

import payment.factory.DependencyFactory;

import factories.BindFactory;
import factories.ItemFactory;
import factories.SessionFactory;
import factories.SheetFactory;

import bindings.ChainFactory;
import bindings.CombinedFactory;

import android.content.Context;

import parsing.NameParser;

import io.sentry.hints.j;

import java.util.Map;
import java.util.Set;

import stores.StateFactory;

import requests.DisconnectRequest;
import requests.HintRequest;
import requests.PaneQueryRequest;
import requests.PaneRequest;
import requests.PaneSyncRequest;
import requests.PaneUpdateRequest;
import requests.SessionRequest;
import requests.TokenRequest;

import graph.Config;
import graph.Graph;

import coroutines.Store;

import functions.Action;

import inject.DelegateFactory;
import inject.DoubleCheck;
import inject.InstanceFactory;
import inject.SetBuilder;
import inject.SetFactory;

import providers.Provider;

// Wires the providers of the native sheet's dependency graph.
public final class NativeSheetComponent {
    /**
     * Refers to this same component and is set during field initialization, before the constructor
     * body runs.
     */
    public final NativeSheetComponent selfRef = this;
    public final Context context;
    public final Action onFinished;
    public final Store coroutineContext;
    public final Set allowedSources;
    public final Config config;
    public final Boolean debugMode;
    public final DelegateFactory lazyHolder;
    public final Provider contextProvider;
    public final Provider scopeProvider;
    public final InstanceFactory contextInstance;
    public final Provider clientProvider;
    public final Provider repositoryProvider;
    public final InstanceFactory debugModeInstance;
    public final Provider configProvider;
    public final InstanceFactory coroutineContextInstance;
    public final BindFactory factoryHelper;
    public final InstanceFactory configInstance;
    public final InstanceFactory sessionIdStoreInstance;
    public final InstanceFactory onFinishedInstance;
    public final InstanceFactory enabledInstance;
    public final Provider viewModelProvider;
    public final ProviderSwitch hintProvider;
    public final Provider paneProvider;
    public final Provider sessionProvider;
    public final Provider tokenProvider;
    public final Provider stateProvider;
    public final InstanceFactory sessionIdInstance;
    public final InstanceFactory allowedInstance;
    public final Provider disconnectProvider;
    public final Provider viewModelHolder;
    public final Provider loggerProvider;
    public final Graph graphFactory;
    public final Provider routerProvider;

    public NativeSheetComponent(j hints, NameParser nameParser, Context context, Config config, Boolean debugMode,
                                 Store store, Store sessionIdStore, Map contextMap, String url,
                                 Action provider, Set allowedSources, Boolean enabled) {
        this.context = context;
        this.onFinished = provider;
        this.coroutineContext = store;
        this.allowedSources = allowedSources;
        this.config = config;
        this.debugMode = enabled;
        // Created empty first because contextProvider and repositoryProvider below take it as an
        // input before its dependency exists, and that dependency is only built from
        // scopeProvider, which is itself built on contextProvider.
        this.lazyHolder = new DelegateFactory();
        this.contextProvider = DoubleCheck.provider(new ItemFactory(lazyHolder, 3));
        this.scopeProvider = DoubleCheck.provider(new ItemFactory(contextProvider, 0));
        this.contextInstance = InstanceFactory.create(context);
        this.clientProvider = DoubleCheck.provider(new ItemFactory(contextInstance, 2));
        this.repositoryProvider = DoubleCheck.provider(new BindFactory(lazyHolder, clientProvider, 2));
        this.debugModeInstance = InstanceFactory.create(debugMode);
        this.configProvider = DoubleCheck.provider(new ProviderSwitch(nameParser, debugModeInstance, 1));
        this.coroutineContextInstance = InstanceFactory.create(store);
        // Left unwrapped and reused as an input by viewModelProvider, paneProvider, graphFactory
        // and routerProvider.
        this.factoryHelper = new BindFactory(configProvider, coroutineContextInstance, 9);
        this.configInstance = InstanceFactory.create(config);
        this.sessionIdStoreInstance = InstanceFactory.create(sessionIdStore);
        this.onFinishedInstance = InstanceFactory.create(provider);
        this.enabledInstance = InstanceFactory.create(enabled);
        this.viewModelProvider = DoubleCheck.provider(new SheetFactory(this.repositoryProvider, this.contextProvider, this.factoryHelper,
                this.configInstance, this.debugModeInstance, this.sessionIdStoreInstance, this.onFinishedInstance, this.enabledInstance));
        Provider itemProvider = DoubleCheck.provider(new ItemFactory(contextProvider, 1));
        // Unlike its itemProvider input, hintProvider is not wrapped in DoubleCheck; it is
        // registered for HintRequest below.
        this.hintProvider = new ProviderSwitch(hints, itemProvider, 0);
        InstanceFactory contextMapInstance = InstanceFactory.create(contextMap);
        this.paneProvider = DoubleCheck.provider(new SessionFactory(this.repositoryProvider, this.factoryHelper, this.configInstance,
                this.debugModeInstance, this.sessionIdStoreInstance, contextMapInstance, this.onFinishedInstance, this.enabledInstance,
                this.clientProvider));
        // sessionProvider and tokenProvider take the same paneProvider and scopeProvider inputs
        // and differ only in the trailing tag, 1 and 0.
        this.sessionProvider = DoubleCheck.provider(new BindFactory(this.paneProvider, this.scopeProvider, 1));
        this.tokenProvider = DoubleCheck.provider(new BindFactory(this.paneProvider, this.scopeProvider, 0));
        // stateProvider, and later loggerProvider, come from fixed ServiceFactory constants rather
        // than from constructor arguments.
        this.stateProvider = DoubleCheck.provider(ServiceFactory.PRIMARY);
        // sessionIdInstance holds the url argument.
        this.sessionIdInstance = InstanceFactory.create(url);
        this.allowedInstance = InstanceFactory.create(allowedSources);
        this.disconnectProvider = DoubleCheck.provider(new CombinedFactory(this.stateProvider, this.debugModeInstance,
                this.sessionIdInstance, this.onFinishedInstance, this.allowedInstance, 0));
        int capacity = SetFactory.INITIAL_CAPACITY;
        // Keys each request class to the provider that serves it; PaneRequest, PaneUpdateRequest,
        // PaneQueryRequest and PaneSyncRequest all share paneProvider.
        SetBuilder builder = new SetBuilder();
        builder.put(HintRequest.class, hintProvider);
        builder.put(PaneRequest.class, paneProvider);
        builder.put(PaneUpdateRequest.class, paneProvider);
        builder.put(PaneQueryRequest.class, paneProvider);
        builder.put(SessionRequest.class, sessionProvider);
        builder.put(TokenRequest.class, tokenProvider);
        builder.put(PaneSyncRequest.class, paneProvider);
        builder.put(DisconnectRequest.class, disconnectProvider);
        SetFactory deps = new SetFactory(builder.map);
        DelegateFactory depDelegate = lazyHolder;
        // lazyHolder stands in for this dependency, which needs scopeProvider, viewModelProvider
        // and the request map, so it can only be built after all three.
        Provider dep = DoubleCheck.provider(new DependencyFactory(scopeProvider, viewModelProvider, deps, 1));
        // The delegate may be set only once; finding one already set throws IllegalStateException.
        if (depDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        depDelegate.delegate = dep;
        this.viewModelHolder = DoubleCheck.provider(new DependencyFactory(contextInstance, debugModeInstance, coroutineContextInstance, 2));
        this.loggerProvider = DoubleCheck.provider(ServiceFactory.SECONDARY);
        // graphFactory is a plain, unwrapped Graph and feeds routerProvider along with the same
        // factoryHelper and configProvider.
        this.graphFactory = new Graph(contextInstance, onFinishedInstance, coroutineContextInstance, allowedInstance,
                configInstance, factoryHelper, configProvider);
        Provider stateFactory = DoubleCheck.provider(StateFactory.INSTANCE);
        this.routerProvider = DoubleCheck.provider(new ChainFactory(graphFactory, factoryHelper, configInstance,
                stateFactory, configProvider, coroutineContextInstance, 0));
    }
}
