/*
 * Fills a ComposeMainActivity's fields from its dependency component once a Context is available.
 * The activity's injected flag makes the work happen at most once per activity, however often the
 * listener fires. Most values come from provider get() calls on the AppComponent reached through
 * the activity's generated component. A few are built instead: the analytics logger from
 * createSyncManager, the session timer as a new AppTaskHandler, and the factory from the PinCode's
 * lazy provider rather than the AppComponent.
 */
package app.navigation.destinations;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import app.backend.BackendRepository;
import app.ble.BluetoothStateReceiver;
import app.bridge.admin.NavEntry;
import app.connection2.ConnectionRegistry;
import app.core3.AppTaskHandler;
import app.database.dao.LockDeviceRepository;
import app.di.AppComponent;
import app.di.AppStateHolder;
import app.di.ComponentFactory;
import app.di.PinCode;
import app.di.ToggleState;
import app.lanlavel.state.LanlaVelSetupState;
import app.location2.LocationStateReceiver;
import app.navigation.ScreenNavigator;
import app.settings.SettingsRepository;
import app.sync2.PhoneWearableUseCase;

import com.bravenex.ralsarix.activity.ComposeMainActivity;
import com.bravenex.ralsarix.manager.ToastManager;
import com.bravenex.ralsarix.manager.UiStateHolder;
import com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class MainActivityInjector implements OnContextAvailableListener {

    public final ComposeMainActivity activity;

    public MainActivityInjector(ComposeMainActivity composeMainActivity) {
        this.activity = composeMainActivity;
    }

    @Override
    public final void onContextAvailable(Context source) {
        ComposeMainActivity composeMainActivity = this.activity;
        // The flag is set before any field is assigned. If a provider throws partway, later calls
        // still return early and leave the remaining fields unset.
        if (composeMainActivity.injected) {
            return;
        }
        composeMainActivity.injected = true;
        // The generated component must be both a ComposeMainActivityGeneratedInjector and a
        // PinCode, or this double cast throws ClassCastException.
        PinCode pinCode = (PinCode) (ComposeMainActivityGeneratedInjector) composeMainActivity.generatedComponent();
        AppComponent appComponent = pinCode.component;
        composeMainActivity.appNavigator = (ScreenNavigator) appComponent.screenNavigator.get();
        composeMainActivity.appBluetoothManager = (BluetoothStateReceiver) appComponent.bluetoothStateReceiver.get();
        composeMainActivity.appLocationManager = (LocationStateReceiver) appComponent.locationStateReceiver.get();
        composeMainActivity.appPreferences = (SettingsRepository) appComponent.settingsRepository.get();
        ConnectionRegistry connectionRegistry = (ConnectionRegistry) appComponent.connectionRegistry.get();
        composeMainActivity.dialogManager = (UiStateHolder) appComponent.uiStateHolder.get();
        composeMainActivity.permissionManager = (ToastManager) appComponent.toastManager.get();
        composeMainActivity.appLifecycle = (ToggleState) appComponent.toggleState.get();
        composeMainActivity.appStateRepository = (AppStateHolder) appComponent.getAppStateHolder().get();
        composeMainActivity.analyticsLogger = appComponent.createSyncManager();
        composeMainActivity.appConfig = (PhoneWearableUseCase) appComponent.wearableUseCase.get();
        // The session timer is constructed here rather than fetched. It is built from the lock
        // repository holder, a preference store made by createPreferenceStore, and the settings
        // repository provider.
        composeMainActivity.sessionTimer = new AppTaskHandler((BackendRepository) appComponent.getLockRepositoryHolder().get(), appComponent.createPreferenceStore(), (SettingsRepository) appComponent.settingsRepository.get());
        composeMainActivity.firebaseAnalytics = (FirebaseAnalytics) appComponent.firebaseAnalytics.get();
        composeMainActivity.shareAccessSession = (ShareAccessSessionStore) appComponent.shareAccessSessionStore.get();
        composeMainActivity.appNavHost = (LockDeviceRepository) appComponent.deviceDao.get();
        // The factory is the one value taken from the PinCode itself rather than from its
        // AppComponent.
        composeMainActivity.factory = (ComponentFactory) pinCode.lazyFactory.get();
        composeMainActivity.navigator = (NavEntry) appComponent.navEntry.get();
        composeMainActivity.settingsStore = (LanlaVelSetupState) appComponent.lanlaVelSetupState.get();
    }
}
