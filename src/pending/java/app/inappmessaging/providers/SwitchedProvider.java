// Library copy (stays out of the build): Firebase In-App Messaging's Dagger providers (module bindings by kind).
package app.inappmessaging.providers;

import app.firebase.ref.DetachedCompanion;
import app.fonts.ProviderModule;
import app.ui.screens2.NullChecks;

import blocks.ConfigureLockBlock;

import display.ConnectAccessoryMutationCompanion;

import inject.ObjectProvider;

/**
 * Exposes module bindings by kind: the stored DetachedCompanion, the stored ConfigureLockBlock, or
 * a new ConnectAccessoryMutationCompanion.
 */
public final class SwitchedProvider implements ObjectProvider {
    public final int kind;
    public final ProviderModule component;

    public SwitchedProvider(ProviderModule component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final Object get() {
        // Kinds 0 and 1 return the module's own objects on every call, while any other kind wraps
        // primary in a new ConnectAccessoryMutationCompanion each time. Only kind 1 goes through
        // the null check.
        switch (this.kind) {
            case 0:
                return (DetachedCompanion) this.component.primary;
            case 1:
                ConfigureLockBlock block = (ConfigureLockBlock) this.component.secondary;
                NullChecks.badNonNullConfiguration(block);
                return block;
            default:
                return new ConnectAccessoryMutationCompanion((DetachedCompanion) this.component.primary);
        }
    }
}
