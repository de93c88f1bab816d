/*
 * A Provider whose kind picks what get returns: kind 0 yields a new RetainedLifecycleImpl on each
 * call, kind 1 the Firebase Performance ConfigResolver, kind 2 its RemoteConfigManager, and any
 * other kind its SessionManager, each obtained through getInstance.
 */
package app.di;

import app.messaging.AppStateStore;
import app.ui.screens2.ErrorSection;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import com.google.firebase.perf.config.ConfigResolver;
import javax.inject.Provider;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public final class SwitchProvider implements Provider {
    public final int kind;

    public SwitchProvider() {
        kind = 0;
    }

    public SwitchProvider(AppStateStore appStateStore, int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        // Any kind above 2 or below 0 falls to the default, so kind 3 and kind -1 both yield the
        // SessionManager.
        switch (kind) {
            case 0:
                return new RetainedLifecycleImpl();
            case 1:
                ConfigResolver perfConfig = ConfigResolver.getInstance();
                ErrorSection.checkNotNull(perfConfig);
                return perfConfig;
            case 2:
                RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
                ErrorSection.checkNotNull(remoteConfigManager);
                return remoteConfigManager;
            default:
                SessionManager sessionManager = SessionManager.getInstance();
                ErrorSection.checkNotNull(sessionManager);
                return sessionManager;
        }
    }
}
