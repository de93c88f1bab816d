// Library copy (stays out of the build): a Firebase In-App Messaging Dagger provider (its metrics reporting client).
package app.inappmessaging.providers;

import app.firebase.ref.DetachedCompanion;

import blocks.ConfigureLockBlock;

import delivery.Sender;
import delivery.TransportFactory;

import display.InAppCache;
import display.MetricsReporter;

import inject.InstanceHolder;
import inject.ObjectProvider;

import java.util.concurrent.Executor;

import limits.RateLimiter;

import modules.ModuleHandle;

import scoped.ScopedProvider;

import sinks.EventSink;

import transform.Transformer;

import transport.Encoding;
import transport.Transport;

/**
 * Assembles a MetricsReporter whose PushDispatcher publishes events through a transport Sender,
 * pulling every other dependency from the injected providers.
 */
public final class InAppMessagingClientProvider implements ObjectProvider {
    public final SwitchedProvider component;
    public final InstanceHolder dataProvider;
    public final ScopedProvider clientProvider;
    public final SwitchedProvider cacheProvider;
    public final ScopedProvider impressionStoreProvider;
    public final ScopedProvider executorProvider;

    public InAppMessagingClientProvider(SwitchedProvider component, InstanceHolder dataProvider,
            ScopedProvider clientProvider, SwitchedProvider cacheProvider, ModuleHandle moduleHandle,
            ScopedProvider impressionStoreProvider, ScopedProvider executorProvider) {
        this.component = component;
        this.dataProvider = dataProvider;
        this.clientProvider = clientProvider;
        this.cacheProvider = cacheProvider;
        this.impressionStoreProvider = impressionStoreProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // Reads the module's primary directly through the SwitchedProvider's component field,
        // bypassing its kind-based get.
        DetachedCompanion app = (DetachedCompanion) this.component.component.primary;
        // The transport object is taken straight from the holder and later cast to
        // TransportFactory, so it must implement both Transport and TransportFactory.
        Transport transport = (Transport) this.dataProvider.source;
        EventSink sink = (EventSink) this.clientProvider.get();
        ConfigureLockBlock block = (ConfigureLockBlock) this.cacheProvider.get();
        // RateLimiter and Transformer are created anew on each get, while the rest come from the
        // injected providers.
        RateLimiter rateLimiter = new RateLimiter();
        InAppCache cache = (InAppCache) this.impressionStoreProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        Transformer transformer = new Transformer(26);
        // The Sender is named FIREBASE_INAPPMESSAGING and uses proto encoding. Kind 0 of
        // PushDispatcher is the form whose publish casts its target to Sender.
        Sender sender = ((TransportFactory) transport).create("FIREBASE_INAPPMESSAGING", new Encoding("proto"), transformer);
        return new MetricsReporter(new PushDispatcher(0, sender), sink, app, block, rateLimiter, cache, executor);
    }
}
