// Library copy (stays out of the build): Firebase In-App Messaging's Dagger providers (three executor bindings, by kind).
package app.inappmessaging.providers;

import app.fonts.ProviderModule;
import app.ui.screens2.NullChecks;

import inject.ObjectProvider;

import java.util.concurrent.Executor;

/**
 * Hands out one of the module's three stored objects as an Executor, chosen by kind.
 */
public final class ExecutorProvider implements ObjectProvider {
    public final int kind;
    public final ProviderModule component;

    public ExecutorProvider(ProviderModule component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final Object get() {
        // Kind 0 reads primary, 1 secondary, and any other value tertiary. Each is cast to
        // Executor, so a module holding something else throws ClassCastException. The same stored
        // instance comes back on every call.
        switch (this.kind) {
            case 0:
                Executor executor = (Executor) this.component.primary;
                NullChecks.badNonNullConfiguration(executor);
                return executor;
            case 1:
                Executor executor2 = (Executor) this.component.secondary;
                NullChecks.badNonNullConfiguration(executor2);
                return executor2;
            default:
                Executor executor3 = (Executor) this.component.tertiary;
                NullChecks.badNonNullConfiguration(executor3);
                return executor3;
        }
    }
}
