// Library copy (stays out of the build): Firebase In-App Messaging's Dagger providers (two bindings of one module, by kind).
package app.inappmessaging.providers;

import app.ui.screens2.NullChecks;

import dispatch.Dispatcher;

import display.KeypadSetupViewModel;

import holders.Holder;

import inject.ObjectProvider;

/**
 * Returns one of two values stored in a Holder, chosen by kind.
 */
public final class NonNullProvider implements ObjectProvider {
    public final int kind;
    public final Holder holder;

    public NonNullProvider(int kind, Holder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        // Kind 0 yields holder.first as a KeypadSetupViewModel, and any other value yields
        // holder.second as a Dispatcher. Both pass through NullChecks.badNonNullConfiguration
        // before return, and a value of another type throws ClassCastException.
        switch (this.kind) {
            case 0:
                KeypadSetupViewModel viewModel = (KeypadSetupViewModel) this.holder.first;
                NullChecks.badNonNullConfiguration(viewModel);
                return viewModel;
            default:
                Dispatcher dispatcher = (Dispatcher) this.holder.second;
                NullChecks.badNonNullConfiguration(dispatcher);
                return dispatcher;
        }
    }
}
