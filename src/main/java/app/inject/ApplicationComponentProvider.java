/*
 * Lazily builds the single AppComponent and hands it out to every caller. The component is built
 * from an ApplicationContextModule that wraps the App held in the injected
 * NotificationParamsHolder's target.
 */
package app.inject;

import app.di.AppComponent;

import app.notification.NotificationParamsHolder;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import com.bravenex.ralsarix.app.App;

import dagger.hilt.internal.GeneratedComponentManager;

public final class ApplicationComponentProvider implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the unlocked first read in generatedComponent sees either null or a fully built
     * component.
     */
    public volatile AppComponent component;
    public final Object lock = new Object();
    public final NotificationParamsHolder contextHolder;

    public ApplicationComponentProvider(NotificationParamsHolder notificationParamsHolder) {
        this.contextHolder = notificationParamsHolder;
    }

    @Override
    public final Object generatedComponent() {
        // double-checked lazy creation of the application component
        if (this.component == null) {
            synchronized (this.lock) {
                // Checked again under the lock so that two threads that both saw null build only
                // one component.
                if (this.component == null) {
                    NotificationParamsHolder notificationParamsHolder = this.contextHolder;
                    // The cast throws ClassCastException if the holder's target is not an App.
                    ApplicationContextModule contextModule = new ApplicationContextModule((App) notificationParamsHolder.target);
                    this.component = new AppComponent(contextModule);
                }
            }
        }
        return this.component;
    }
}
