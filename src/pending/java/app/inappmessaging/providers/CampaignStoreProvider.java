// Library copy (stays out of the build): Firebase In-App Messaging's Dagger providers (ProtoStorageClientModule: the campaign, impression and rate-limit store files).
package app.inappmessaging.providers;

import android.app.Application;

import app.fonts.FontModule;

import display.KeylessSettings;

import inject.ObjectProvider;

import lazy.LazyProvider;

/**
 * Provider that builds one of three KeylessSettings stores, each over a different file name,
 * chosen by kind.
 */
public final class CampaignStoreProvider implements ObjectProvider {
    public final int kind;
    public final FontModule component;
    public final LazyProvider applicationProvider;

    public CampaignStoreProvider(FontModule component, LazyProvider applicationProvider, int kind) {
        this.kind = kind;
        this.component = component;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        // Kind 0 gives the eligible-campaigns cache, 1 the impressions store, and any other value
        // the rate-limit store. Each call asks the application provider again and returns a new
        // instance.
        switch (this.kind) {
            case 0:
                Application a = (Application) this.applicationProvider.get();
                // getClass() is called only for the NullPointerException it throws when component
                // is null, so a missing module fails here.
                this.component.getClass();
                return new KeylessSettings(a, "fiam_eligible_campaigns_cache_file");
            case 1:
                Application a2 = (Application) this.applicationProvider.get();
                this.component.getClass();
                return new KeylessSettings(a2, "fiam_impressions_store_file");
            default:
                Application a3 = (Application) this.applicationProvider.get();
                this.component.getClass();
                return new KeylessSettings(a3, "rate_limit_store_file");
        }
    }
}
