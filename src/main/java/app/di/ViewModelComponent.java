/*
 * The activity-level Hilt component of the main activity. It keeps the AppComponent and the
 * activity-retained ServiceModule, caches one activity factory through a single-check provider,
 * and answers Hilt's view-model lookups: getViewModelKeys builds the set of view-model class names
 * Hilt's factory may create, getViewModelComponentBuilder builds the component of one view model
 * over the same two parents, and getHiltInternalFactoryFactory joins both into the internal
 * factory factory. Only the activity factory is cached; the key map and the builder are new
 * objects on every call.
 */
package app.di;

import app.navigation.destinations.ComposeMainActivityGeneratedInjector;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import java.util.Map;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import javax.inject.Provider;
import dagger.internal.SingleCheck;

/**
 * One object acts as the activity component and as every entry point listed here, so Hilt's
 * view-model factory code and the activity reach the same three fields through whichever interface
 * they cast it to.
 */
public final class ViewModelComponent implements ComposeMainActivityGeneratedInjector, ActivityComponent, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, DefaultViewModelFactories.ActivityEntryPoint, GeneratedComponent {
    /**
     * The application-level component; it goes to SessionViewModelProvider and, with lazyFactory,
     * to each ViewModelCBuilder.
     */
    public final AppComponent component;
    /**
     * The activity-retained ServiceModule this activity sits under; every ViewModelCBuilder
     * returned by getViewModelComponentBuilder receives it.
     */
    public final ServiceModule lazyFactory;
    /**
     * Holds the activity factory from SessionViewModelProvider; SingleCheck caches the first value
     * it gets but takes no lock, so concurrent first calls may each run get before one result
     * sticks.
     */
    public final Provider module;

    public ViewModelComponent(AppComponent appComponent, ServiceModule serviceModule) {
        this.component = appComponent;
        this.lazyFactory = serviceModule;
        // Hands this out before the constructor returns; component and lazyFactory are already
        // assigned at that point, and SessionViewModelProvider's constructor only stores the
        // reference.
        this.module = SingleCheck.provider(new SessionViewModelProvider(appComponent, this));
    }

    /**
     * Builds a fresh map on each call, mapping every listed view-model class name to TRUE. Keys
     * are fully qualified names, so classes that share a simple name, such as the three
     * RecalibrateViewModel entries or the two TutorialViewModel entries, stay separate keys; a
     * view model is only in this set if its exact name is listed.
     */
    public final Map<Class<?>, Boolean> createViewModelMap() {
        // The expected size must not be negative. Both this check and the holder below use 148.
        // 148 is the number of putPair calls that follow, from the first key to the last. When
        // keys are added or removed, both uses of 148 should be updated together so the pre-sized
        // holder still matches the real entry count. The second argument is passed through as it
        // stands.
        ImmutableMap.Builder<String, Boolean> taggedHolder = ImmutableMap.builderWithExpectedSize(148);
        // One shared TRUE value is used for every entry, so no key maps to FALSE.
        Boolean bool = Boolean.TRUE;
        // Entries are not sorted and need not be: ImmutableMap keeps insertion order, and lookups
        // go by name alone. Names are not checked against real classes here, so a misspelled one
        // still builds and simply never matches.
        taggedHolder.put("app.access.AcceptAccessViewModel", bool);
        taggedHolder.put("com.bravenex.ralsarix.screen.settings.device.accessory.AccessoryActivateViewModel", bool);
        taggedHolder.put("app.access.AccessActivateViewModel", bool);
        taggedHolder.put("com.bravenex.ralsarix.screen.settings.device.accessory.AccessoryScanViewModel", bool);
        taggedHolder.put("com.bravenex.ralsarix.activity.ActivityViewModel", bool);
        taggedHolder.put("app.accessory.ui.AccessoryDetailsViewModel", bool);
        taggedHolder.put("com.bravenex.ralsarix.screen.settings.device.accessory.user.AddFingerprintUserViewModel", bool);
        taggedHolder.put("com.bravenex.ralsarix.screen.wizard.bordo.AddFingerprintViewModel", bool);
        taggedHolder.put("app.screen.AccessoryShareViewModel", bool);
        taggedHolder.put("app.screen.accessory.AccessoryViewModel", bool);
        taggedHolder.put("lockaccess.AccessUserScheduleViewModel", bool);
        taggedHolder.put("app.registration.AccountSetupViewModel", bool);
        taggedHolder.put("app.addaccessory.AddAccessoryViewModel", bool);
        taggedHolder.put("app.bridge.admin.AddBridgeAdminViewModel", bool);
        taggedHolder.put("app.lock.alarm.AlarmNotificationViewModel", bool);
        taggedHolder.put("com.bravenex.ralsarix.screen.settings.device.accessory.AvailableAccessoriesViewModel", bool);
        taggedHolder.put("app.bridge.wizard.AllowRemoteAccessViewModel", bool);
        taggedHolder.put("app.backstack.AppRatingViewModel", bool);
        taggedHolder.put("app.abuse.ui.AppSettingsViewModel", bool);
        taggedHolder.put("com.bravenex.ralsarix.screen.wizard.bordo.BordoUseFingerprintViewModel", bool);
        taggedHolder.put("app.abuse.ui.AppStateViewModel", bool);
        // AppViewModel of this package, whose two suspend lambdas write into the AppStateHolder,
        // is one of the classes this set admits.
        taggedHolder.put("app.di.AppViewModel", bool);
        taggedHolder.put("app.ui.screens.BackendSyncViewModel", bool);
        taggedHolder.put("app.bridge.admin.BridgeAdminsViewModel", bool);
        taggedHolder.put("app.bridge.wifi.BridgeChangeNetworkViewModel", bool);
        taggedHolder.put("app.bridge4.BridgeConfigurationViewModel", bool);
        taggedHolder.put("app.bridge.reset.BridgeFactoryResetViewModel", bool);
        taggedHolder.put("com.bravenex.ralsarix.screen.bridge.details.BridgeDetailsViewModel", bool);
        taggedHolder.put("app.ralnorix.BridgeRemoteAccessUsersViewModel", bool);
        taggedHolder.put("app.bridge4.BridgeSmartHomeViewModel", bool);
        taggedHolder.put("app.obtelio.BridgeViewModel", bool);
        taggedHolder.put("com.bravenex.ralsarix.screen.bridge.details.BridgeRebootViewModel", bool);
        taggedHolder.put("app.obtelio.BridgeViewModel2", bool);
        taggedHolder.put("com.bravenex.ralsarix.screen.bridge.wizard.BridgeSelectLockViewModel", bool);
        taggedHolder.put("accessory.ui2.ButtonConfigViewModel", bool);
        taggedHolder.put("com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardViewModel", bool);
        taggedHolder.put("app.camera3.CameraQrViewModel", bool);
        taggedHolder.put("app.camera3.CameraSearchViewModel", bool);
        taggedHolder.put("app.camera2.CameraSettingsViewModel", bool);
        taggedHolder.put("app.camera.ui.CameraViewModel", bool);
        taggedHolder.put("app.camera3.CameraWizardManualViewModel", bool);
        taggedHolder.put("accessory.ui2.ChangeHandTransmitterButtonViewModel", bool);
        taggedHolder.put("app.collection2.CollectionViewModel", bool);
        taggedHolder.put("app.registration.ConfirmEmailViewModel", bool);
        taggedHolder.put("app.calibration2.CylinderSettingsViewModel", bool);
        taggedHolder.put("app.taldezo.CylinderTrialRunViewModel", bool);
        taggedHolder.put("app.account.ui.DeviceListViewModel", bool);
        taggedHolder.put("app.push.events.DeviceNotificationSettingsViewModel", bool);
        taggedHolder.put("app.abus.ui2.DeviceSettingsViewModel", bool);
        taggedHolder.put("app.devicelist.ui.DevicesViewModel", bool);
        taggedHolder.put("app.access.EnterAccessCodeViewModel", bool);
        taggedHolder.put("app.backstack.FeedbackViewModel", bool);
        taggedHolder.put("app.bridge.admin.FillWifiDetailsViewModel", bool);
        taggedHolder.put("com.bravenex.ralsarix.screen.pin.CheckEmailViewModel", bool);
        taggedHolder.put("app.fingerprint.FingerprintListAdminViewModel", bool);
        taggedHolder.put("app.fingerprint.FingerprintListUserViewModel", bool);
        taggedHolder.put("com.bravenex.ralsarix.screen.access.contacts.ContactsViewModel", bool);
        taggedHolder.put("app.ui.screens.FirmwareUpdateViewModel", bool);
        taggedHolder.put("app.auth.reset.ForgotPasswordViewModel", bool);
        taggedHolder.put("app.taldezo.GenericSuccessViewModel", bool);
        taggedHolder.put("app.geofence2.GeofenceViewModel", bool);
        taggedHolder.put("com.bravenex.ralsarix.screen.tutorial.DemountKeyTutorialViewModel", bool);
        taggedHolder.put("app.calibration2.HandsfreeCalibrationViewModel", bool);
        taggedHolder.put("app.compose.HandsfreeLockViewModel", bool);
        taggedHolder.put("com.bravenex.ralsarix.screen.settings.device.accessory.EnsureAccessorySyncedViewModel", bool);
        taggedHolder.put("app.help.ui.HelpAndSupportViewModel", bool);
        taggedHolder.put("com.bravenex.ralsarix.dialog.EnsureDeviceConnectedViewModel", bool);
        taggedHolder.put("app.infostream.InfoStreamViewModel", bool);
        taggedHolder.put("com.bravenex.ralsarix.screen.wizard.info.EnsureMountedViewModel", bool);
        taggedHolder.put("app.ui.screens.InstallFirmwareViewModel", bool);
        taggedHolder.put("app.bridge.admin.InviteAdminViaEmailViewModel", bool);
        taggedHolder.put("lockaccess.InvitedUserViewModel", bool);
        taggedHolder.put("com.bravenex.ralsarix.screen.wizard.bordo.FingerprintListViewModel", bool);
        taggedHolder.put("app.keyless2.KeylessBannerViewModel", bool);
        taggedHolder.put("keyless.KeylessSettingsViewModel", bool);
        taggedHolder.put("app.keyless.KeylessViewModel", bool);
        taggedHolder.put("app.keypad.KeypadConfigViewModel", bool);
        taggedHolder.put("app.keypad.KeypadSoundViewModel", bool);
        taggedHolder.put("app.keypad.KeypadUsersViewModel", bool);
        taggedHolder.put("app.camera.link.LinkCameraViewModel", bool);
        taggedHolder.put("app.recalibrate.LockAliasViewModel", bool);
        taggedHolder.put("app.formfactor.LockScreenViewModel", bool);
        taggedHolder.put("app.lock.ui4.LockSettingsViewModel", bool);
        taggedHolder.put("app.calibration.LockSettingsViewModel", bool);
        taggedHolder.put("app.lock.ui4.LockSettingsViewModel2", bool);
        taggedHolder.put("app.lock.ui.LockViewModel", bool);
        taggedHolder.put("app.lock.control.LockViewModel", bool);
        taggedHolder.put("app.lock.ui5.LockWizardViewModel", bool);
        taggedHolder.put("app.login.LoginViewModel", bool);
        taggedHolder.put("com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelCodesViewModel", bool);
        taggedHolder.put("com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeViewModel", bool);
        taggedHolder.put("com.bravenex.ralsarix.screen.keycard.KeycardBackupViewModel", bool);
        taggedHolder.put("com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeViewModel2", bool);
        taggedHolder.put("app.lock.logs.LogsViewModel", bool);
        taggedHolder.put("cydania.MountLoxerisTutorialViewModel", bool);
        taggedHolder.put("com.bravenex.ralsarix.screen.settings.device.accessory.keypad.KeypadSetupCodeViewModel", bool);
        taggedHolder.put("app.recalibrate.MountViewModel", bool);
        taggedHolder.put("app.onboarding.OnboardingViewModel", bool);
        taggedHolder.put("app.resetlock.OpenResetLockViewModel", bool);
        taggedHolder.put("app.abuse.ui.PinChangeViewModel", bool);
        taggedHolder.put("app.abuse.ui.PinEntryViewModel", bool);
        taggedHolder.put("com.bravenex.ralsarix.screen.tutorial.cylinder.MeasureCylinderTutorialViewModel", bool);
        taggedHolder.put("app.abuse.ui.PinResetViewModel", bool);
        taggedHolder.put("app.abuse.ui.PinViewModel", bool);
        taggedHolder.put("app.taldezo.ProceedViewModel", bool);
        taggedHolder.put("app.account.ProfileEditViewModel", bool);
        taggedHolder.put("app.profile.ProfileViewModel", bool);
        taggedHolder.put("app.qrscan.QrScanViewModel", bool);
        taggedHolder.put("app.lock.ui4.RecalibrateViewModel", bool);
        taggedHolder.put("app.recalibrate.RecalibrateViewModel", bool);
        taggedHolder.put("app.calibration.RecalibrateViewModel", bool);
        taggedHolder.put("app.detail.ReportViewModel", bool);
        taggedHolder.put("app.resetlock.ResetConfigViewModel", bool);
        taggedHolder.put("app.resetlock.ResetLockAccessoriesInfoViewModel", bool);
        taggedHolder.put("app.auth.reset.ResetPasswordViewModel", bool);
        // The map accepts any class name, not only ones ending in ViewModel; this entry is a key
        // like the rest.
        taggedHolder.put("app.lock.ui5.ScanResultNavigator", bool);
        taggedHolder.put("app.pairing.ScanViewModel", bool);
        taggedHolder.put("schedule.ScheduleViewModel", bool);
        taggedHolder.put("com.bravenex.ralsarix.screen.settings.device.reset.ResetProductViewModel", bool);
        taggedHolder.put("app.auth.reset.SecurityCodeViewModel", bool);
        taggedHolder.put("com.bravenex.ralsarix.screen.settings.device.accessory.scanner.ScannerNavigationViewModel", bool);
        taggedHolder.put("com.bravenex.ralsarix.screen.settings.device.accessory.scanner.ScannerSelectLedSignalViewModel", bool);
        taggedHolder.put("com.bravenex.ralsarix.screen.settings.device.accessory.user.FingerprintUsersViewModel", bool);
        taggedHolder.put("app.ui.screens.SettingsViewModel", bool);
        taggedHolder.put("app.screen.settings.SettingsViewModel", bool);
        taggedHolder.put("com.bravenex.ralsarix.screen.wizard.bordo.SelectFingerprintFingerViewModel", bool);
        taggedHolder.put("app.share.access.ShareAccessEmailViewModel", bool);
        taggedHolder.put("app.screen.ShareAccessManualCodeViewModel", bool);
        taggedHolder.put("app.screen.ShareAccessManualConfirmationViewModel", bool);
        taggedHolder.put("com.bravenex.ralsarix.screen.access.share.ScheduleShareAccessViewModel", bool);
        taggedHolder.put("app.screen.ShareAccessManualViewModel", bool);
        taggedHolder.put("app.share.access.ShareAccessSuccessViewModel", bool);
        taggedHolder.put("app.screen.ShareAccessViewModel", bool);
        taggedHolder.put("app.lock.smartx.SmartXViewModel", bool);
        taggedHolder.put("app.taldezo.TaldeZoViewModel", bool);
        taggedHolder.put("app.lock.ui4.TonesViewModel", bool);
        taggedHolder.put("com.bravenex.ralsarix.screen.access.share.ShareAccessBridgeViewModel", bool);
        taggedHolder.put("com.bravenex.ralsarix.screen.access.share.ShareAccessOverviewViewModel", bool);
        taggedHolder.put("com.bravenex.ralsarix.screen.access.share.ShareAccessViewModel2", bool);
        taggedHolder.put("app.recalibrate.ToneViewModel", bool);
        taggedHolder.put("app.tutorial.TutorialViewModel", bool);
        taggedHolder.put("com.bravenex.ralsarix.screen.start.StartViewModel", bool);
        taggedHolder.put("app.onboarding2.TutorialViewModel", bool);
        taggedHolder.put("com.bravenex.ralsarix.screen.login.TwoFactorAuthViewModel", bool);
        taggedHolder.put("app.camera3.WizardStartViewModel", bool);
        taggedHolder.put("app.lock.ui5.WizardViewModel", bool);
        taggedHolder.put("app.zalmerix.ZalmeRixViewModel", bool);
        taggedHolder.put("com.bravenex.ralsarix.screen.wizard.WizardStartViewModel", bool);
        // The device details' map view model, which DeviceDetailsDestination asks the Hilt factory for.
        taggedHolder.put("app.devicedetails.DeviceDetailsViewModel", bool);
        // buildOrThrow throws IllegalArgumentException if any key was put twice, so one repeated
        // class name anywhere in the list makes every call to getViewModelKeys fail, and
        // getHiltInternalFactoryFactory with it.
        ImmutableMap<String, Boolean> map = taggedHolder.buildOrThrow();
        // Wraps the name-keyed map as a Map keyed by Class; a lookup by Class goes through the
        // class's name, so none of the listed classes has to be loaded for the map to be built.
        return LazyClassKeyMap.of(map);
    }

    /** The view model keys of this activity (HiltViewModelFactory reads which classes it builds). */
    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // Each call rebuilds the whole map, so two calls return distinct map objects with the same
        // entries.
        return createViewModelMap();
    }

    /** Builds the view-model component of one entry, over this activity's retained component. */
    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Each call returns a new builder holding the app component and the retained
        // ServiceModule; this activity component itself is not passed in.
        return new ViewModelCBuilder(component, lazyFactory);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Combines a freshly built key map and a new builder into Hilt's internal factory factory;
        // a view model whose class is among the keys is built through a component from that
        // builder, while other classes are left to the non-Hilt delegate factory.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }
}
