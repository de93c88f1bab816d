/*
 * Gives a Firebase messaging service its dependency component and fills the service's fields from
 * it. generatedComponent creates the Hilt ServiceComponentManager on first use and returns its
 * component; onCreate injects once, then lets the Firebase base class start.
 */
package app.notifications;

import app.backend.BackendRepository;
import app.core3.AppTaskHandler;
import app.di.AppComponent;
import app.di.ServiceComponentFactory;
import app.settings.SettingsRepository;

import com.bravenex.ralsarix.notifications.FirebaseNotificationService;
import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class FirebaseNotificationServiceBase extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a manager written inside the lock is seen by threads that check it without
     * locking.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again under the lock so two threads racing past the first check build
                // only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The injected flag makes any later onCreate on this object skip injection.
        if (!this.injected) {
            this.injected = true;
            // Field injection from the service's generated component
            NotificationServiceInjector injector = (NotificationServiceInjector) generatedComponent();
            // This cast requires the object to be a FirebaseNotificationService; any other
            // subclass throws ClassCastException here.
            FirebaseNotificationService service = (FirebaseNotificationService) this;
            AppComponent appComponent = ((ServiceComponentFactory) injector).component;
            service.messagingHandler = (SettingsRepository) appComponent.settingsRepository.get();
            // The account info use case is built here rather than fetched, as the activity builds its own.
            service.remoteNotification = new AppTaskHandler((BackendRepository) appComponent.getLockRepositoryHolder().get(), appComponent.createPreferenceStore(), (SettingsRepository) appComponent.settingsRepository.get());
            service.appNotificationManager = (NotificationHelper) appComponent.notificationHelper.get();
        }
        super.onCreate();
    }
}
