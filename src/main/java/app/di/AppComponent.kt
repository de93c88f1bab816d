/*
 * Builds the application's object graph: each field wraps one numbered binding in a Provider, and
 * the factory methods assemble view models, synchronizers and stores from those providers.
 * Construction only creates the wrappers, in field order, and nothing is built until something
 * calls get(). DoubleCheck bindings yield one instance per component, SingleCheck bindings keep
 * the first instance they build, and the factory methods return a new object on every call while
 * sharing whatever their providers cache. Many providers are published again under further names,
 * as field copies or getters. The lock controller registry goes through a DelegateFactory whose
 * target the init block sets.
 */
package app.di

import app.sync2.PhoneWearableUseCase
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.DataClient
import com.apollographql.apollo.ApolloClient
import app.backend.BackendRepository2
import androidx.credentials.CredentialManager
import app.schedule.LockScheduleRepository as AccessViewModel
import app.battery.BatteryAlertViewModel as AlertsViewModel
import android.content.Context
import app.accessory.AccessorySessionRepository
import app.ralsarix.repository.NotificationCache as BackendPushNotificationsCache
import app.ble.BleScanner
import app.ble.BluetoothStateReceiver
import app.database.dao.AccessRepository
import app.database.dao.AccessUserDao
import app.database.dao.AccessoryDao
import app.database.dao.AccessoryReader
import app.database.dao.AccessoryRemoteRepository
import app.database.dao.AccessoryRepository
import app.database.dao.RalnoRixUserDao
import app.database.dao.BridgeDao
import app.database.dao.BridgeDao2
import app.database.dao.BridgeRepository
import app.database.dao.LockDeviceRepository as DeviceDao
import app.database.dao.FingerprintActionRepository
import app.database.dao.FingerprintRepository
import dao.KeylessSettingDao
import app.database.dao.LockAccessUserRepository
import app.database.dao.LockRepository
import app.database.dao.SettingsDao
import app.database.dao.SmartXDeviceDao
import app.database.dao.SpliceDeviceDao
import app.database.dao.UserDao
import app.backend.BackendRepository as ErrorMessageResolver
import app.events.EventHistory as EventDispatcher
import app.inject.Injector
import app.inject.Resolver
import app.lanlavel.state.LanlaVelSetupState
import app.lock.mapping.DeviceLockRepository
import app.lock.mapping.LockSessionRepository
import app.navigation.ScreenNavigator
import app.notifications.NotificationHelper
import app.settings.SettingsRepository as AppSettingsStore
import app.sync2.BackendLockStateUpdater
import app.sync2.DeviceSynchronizer
import app.sync2.StateHolder as EmailInvitationsCache
import app.sync2.InfoStreamRepository as InfoStreamCache
import app.sync2.LocationUpdater
import app.sync2.LockStateHandler
import app.sync2.PinManager
import app.sync2.WlanConnector as StateHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.internal.Preconditions
import cleanup.DataCleaner
import com.bravenex.ralsarix.core.database.AppDatabase
import com.bravenex.ralsarix.manager.ConnectionSoundPlayer
import com.bravenex.ralsarix.manager.Navigator
import com.bravenex.ralsarix.manager.StringResolver
import com.bravenex.ralsarix.manager.ToastManager
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.manager.VibrationController
import app.ralsarix.sync.SyncWorker as CompositeDependency
import app.logs.LogsComponent as ConfigurationViewModel
import app.alarm.sensitivity.DeviceSyncController as ControlViewModel
import app.firmware.FirmwareUpdater as DetailsViewModel
import app.connection2.ConnectionRegistry as DeviceControllerCache
import kotlinx.coroutines.CoroutineDispatcher
import app.alarmstop.StopAlarmHandler as FeedbackViewModel
import firmware.FirmwareViewModel
import app.accessory.sync.AccessorySyncer as HistoryViewModel
import dagger.internal.DelegateFactory as DelegateHolder
import app.lock.access.LockAccessUserSync as KeysViewModel
import lifecycle.LifecycleViewModel
import location.LocationViewModel
import app.compose.MuteAwareLockState as LockViewModel
import dagger.hilt.android.internal.modules.ApplicationContextModule as ComponentModule
import app.lock.control2.OpenLockViewModel as NotificationViewModel
import outline.Providers
import app.sync.GeofenceSync as DashboardViewModel
import app.sync.DeviceSyncViewModel as OverviewViewModel
import app.wear.TaggedHolder as PreferenceReader
import dagger.internal.DoubleCheck
import dagger.internal.SingleCheck
import javax.inject.Provider
import app.errors.ErrorMessageResolver as ResourceProvider
import scan.ScanViewModel
import scope.Scoped
import kotlinx.serialization.json.Json
import sessions.SessionsViewModel
import firmware.ControllerImpl as SetupViewModel
import scroll.gesture.BridgeUseCase as SystemServices
import app.operation.OperationDataViewModel as UsersViewModel
import okhttp3.OkHttpClient
import app.di.ComponentProvider as IndexedProvider
import app.di.ToggleState as AppLifecycle
import app.di.AppStateHolder as AppStateRepository
import app.sync2.LockConnectionManager
import com.bravenex.ralsarix.manager.AnalyticsInitializer
import android.app.NotificationManager
import android.media.AudioManager
import app.accessory2.AccessoryControllerProvider
import app.accessory2.BridgeControllerProvider
import app.accessory2.LockControllerRegistry
import app.wear.WearRpcContext
import app.backend.AuthHeaderInterceptor
import app.backend.TenantHeaderInterceptor
import app.bridge.BridgeSignalRepository
import app.camera.session.CameraControllerProvider
import app.camera.session.CameraControllerRegistry
import app.camera.session.CameraSessionStore
import app.database.dao.CollectionDao
import app.database.dao.EveroxDao
import app.database.dao.LockAccessDao
import app.database.dao.LockDao
import app.database.dao.LockDaoImpl
import app.database.dao.LockDeviceRepository
import app.database.dao.LockRelatedDao
import app.location2.LocationStateReceiver
import app.sync2.LogoutUseCase
import com.bravenex.ralsarix.manager.SoundSettings
import com.bravenex.ralsarix.manager.WifiScanner

/**
 * Every property is a val assigned once while the constructor runs, so the wiring between bindings
 * is fixed after construction; what changes later is only what the built objects themselves hold.
 */
public class AppComponent(
    @JvmField public val module: ComponentModule,
) : ViewComponent, Navigator, Injector, Resolver, Scoped, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint {
  /**
   * Refers to this same component, giving Java code a field to read it through; it creates no
   * second instance.
   */
  @JvmField public val self: AppComponent = this

  /**
   * Field order and index order are independent: this is index 1 while settingsRepository below is
   * index 0. Only the number passed to Providers.of ties a field to its binding, and the unchecked
   * cast changes just the static type, so a wrong type surfaces later as a ClassCastException
   * where a caller casts the result of get().
   */
  @JvmField public val jsonSerializer: Provider<Json> = Providers.of(this, 1) as Provider<Json>

  @JvmField public val settingsRepository: Provider<AppSettingsStore> = Providers.of(this, 0) as Provider<AppSettingsStore>

  /**
   * Shared by createDatabaseStore, createBridgeSyncHelper and appDatabaseProvider, which all read
   * this one provider.
   */
  @JvmField public val appDatabase: Provider<AppDatabase> = Providers.of(this, 3) as Provider<AppDatabase>

  /**
   * Index 2 is stored untyped and published again as deviceDaoProvider, lockDeviceRepository2 and
   * startupComponentProvider, each returning this same Provider object; the factory methods cast
   * its result to DeviceDao, which in this file is the import alias for
   * app.database.dao.LockDeviceRepository.
   */
  @JvmField public val deviceDao: Provider<*> = Providers.of(this, 2)
  /**
   * A property that copies another field must stay below it: Kotlin runs initializers top to
   * bottom, and reading a field not yet assigned yields null, which would only fail later at
   * get(). The same holds for the copies named wearableUseCase, toggleState, firebaseAnalytics,
   * shareAccessSessionStore, accessoryDaoProvider, lockControllerRegistry and the three providers
   * the lock controllers' factory reads.
   */
  @JvmField public val deviceDaoProvider: Provider<LockDeviceRepository> = deviceDao as Provider<LockDeviceRepository>
  /**
   * A getter reads deviceDao at access time, so unlike the field copy above it carries no ordering
   * constraint.
   */
  public val lockDeviceRepository2: Provider<LockDeviceRepository> get() = deviceDao as Provider<LockDeviceRepository>
  // App requests this binding right after its settings and drops the instance (an eager start).
  public val startupComponentProvider: Provider<*> get() = deviceDao

  @JvmField public val tenantHeaderInterceptor: Provider<TenantHeaderInterceptor> = Providers.of(this, 7) as Provider<TenantHeaderInterceptor>

  /**
   * Index 6 is stored untyped; okHttpClient exposes it as an OkHttpClient, and detailsViewModel
   * and setupViewModel cast workerContext's result to OkHttpClient for their CompositeDependency.
   * authOkHttpClient at index 37 is a separate DoubleCheck-wrapped client.
   */
  @JvmField public val workerContext: Provider<*> = Providers.of(this, 6)
  public val okHttpClient: Provider<okhttp3.OkHttpClient> get() = workerContext as Provider<okhttp3.OkHttpClient>

  /**
   * One of two Apollo clients: this one is index 5 behind Providers.of, while authApolloClient is
   * index 36 behind DoubleCheck.
   */
  @JvmField public val apolloClient: Provider<ApolloClient> = Providers.of(this, 5) as Provider<ApolloClient>

  /**
   * payloadSourceProvider and noAuthApiClientProvider both return this same provider rather than
   * wrapping it again.
   */
  @JvmField public val noAuthApiClient: Provider<BackendRepository2> = Providers.of(this, 4) as Provider<BackendRepository2>
  public val payloadSourceProvider: Provider<BackendRepository2> get() = noAuthApiClient

  @JvmField public val binding9: Provider<*> = Providers.of(this, 9)
  // App requests this binding right after the backend repository and drops the instance.
  public val startupServiceProvider: Provider<*> get() = binding9

  /**
   * Typed as DeviceControllerCache, the import alias for app.connection2.ConnectionRegistry;
   * createDatabaseStore passes its instance to the cleaner. It is a different type from
   * deviceControllerCache at index 111, which is declared as app.di.DeviceControllerCache.
   */
  @JvmField public val connectionRegistry: Provider<DeviceControllerCache> = Providers.of(this, 10) as Provider<DeviceControllerCache>

  @JvmField public val lockAccessDao: Provider<LockAccessDao> = Providers.of(this, 12) as Provider<LockAccessDao>

  /**
   * Three wrappings are used: Providers.of, SingleCheck.provider(IndexedProvider) and
   * DoubleCheck.provider(IndexedProvider). The wrapping belongs to the binding, so keep it with the index
   * when moving or renaming a field.
   */
  @JvmField public val binding13: Provider<Device2> = SingleCheck.provider(IndexedProvider(this, 13)) as Provider<Device2>

  /**
   * Like binding13 above and binding15 below, SingleCheck keeps the first MobileDevice built and
   * returns it on later get() calls.
   */
  @JvmField public val binding14: Provider<MobileDevice> = SingleCheck.provider(IndexedProvider(this, 14)) as Provider<MobileDevice>

  @JvmField public val stringResolver: Provider<StringResolver> = Providers.of(this, 16) as Provider<StringResolver>

  /**
   * Read by resourceProvider, which wraps this Context in a new ResourceProvider on each call.
   */
  @JvmField public val context: Provider<Context> = Providers.of(this, 17) as Provider<Context>

  /**
   * Stored untyped; lockViewModel, notificationViewModel and controlViewModel cast its result to
   * ToastManager.
   */
  @JvmField public val toastManager: Provider<*> = Providers.of(this, 18)

  /**
   * Index 19, typed as AppLifecycle, the import alias for app.di.ToggleState; toggleState and
   * toggleStateProvider are field copies of it, and most view-model factories below take its
   * result.
   */
  @JvmField public val appLifecycle: Provider<AppLifecycle> = Providers.of(this, 19) as Provider<AppLifecycle>

  /**
   * Published again as uiStateHolderProvider and connectionManagerProvider; PinManager,
   * feedbackViewModel, notificationViewModel and appStateViewModel take its result.
   */
  @JvmField public val uiStateHolder: Provider<UiStateHolder> = Providers.of(this, 20) as Provider<UiStateHolder>

  @JvmField public val binding15: Provider<ChildDevice> = SingleCheck.provider(IndexedProvider(this, 15)) as Provider<ChildDevice>

  @JvmField public val audioManager: Provider<AudioManager> = Providers.of(this, 23) as Provider<AudioManager>

  @JvmField public val notificationManager: Provider<NotificationManager> = Providers.of(this, 24) as Provider<NotificationManager>

  @JvmField public val soundSettings: Provider<SoundSettings> = Providers.of(this, 22) as Provider<SoundSettings>

  /**
   * Stored untyped; controlViewModel casts its result to VibrationController, as it casts
   * connectionSoundPlayer's to ConnectionSoundPlayer.
   */
  @JvmField public val vibrationController: Provider<*> = Providers.of(this, 21)

  @JvmField public val connectionSoundPlayer: Provider<*> = Providers.of(this, 25)

  @JvmField public val notificationHelper: Provider<NotificationHelper> = Providers.of(this, 26) as Provider<NotificationHelper>

  /**
   * DoubleCheck caches the first navigator it builds, so the view models and PinManagers created
   * here all receive one ScreenNavigator; navigator and screenNavigatorProvider are typed views of
   * this same provider.
   */
  @JvmField public val screenNavigator: Provider<*> = DoubleCheck.provider(IndexedProvider(this, 28))
  public val navigator: Provider<ScreenNavigator> get() = screenNavigator as Provider<ScreenNavigator>

  /**
   * Index 29, cached; lockViewModel casts its result to AppStateRepository, the import alias for
   * app.di.AppStateHolder.
   */
  @JvmField public val appStateRepository: Provider<*> = DoubleCheck.provider(IndexedProvider(this, 29))
  // Binding 29 is the app state holder; LockStateHandler (binding 27) and the activity read it under these names.
  public val wifiScanner: Provider<AppStateRepository> get() = appStateRepository as Provider<AppStateRepository>
  public val appStateHolder: Provider<AppStateRepository> get() = wifiScanner

  /**
   * Index 27, cached; controlViewModel casts its result to LockStateHandler.
   */
  @JvmField public val lockStateHandler: Provider<*> = DoubleCheck.provider(IndexedProvider(this, 27))

  /**
   * One cached LockSessionRepository for alertsViewModel, overviewViewModel, controlViewModel and
   * dashboardViewModel.
   */
  @JvmField public val lockSessionRepository: Provider<LockSessionRepository> = DoubleCheck.provider(IndexedProvider(this, 30)) as Provider<LockSessionRepository>

  @JvmField public val bluetoothStateReceiver: Provider<BluetoothStateReceiver> = DoubleCheck.provider(IndexedProvider(this, 31)) as Provider<BluetoothStateReceiver>

  @JvmField public val smartXDeviceDao: Provider<SmartXDeviceDao> = DoubleCheck.provider(IndexedProvider(this, 32)) as Provider<SmartXDeviceDao>

  @JvmField public val lanlaVelSetupState: Provider<LanlaVelSetupState> = DoubleCheck.provider(IndexedProvider(this, 33)) as Provider<LanlaVelSetupState>

  /**
   * Stored untyped; accessViewModel, keysViewModel and dashboardViewModel cast its result to
   * AccessUserDao, and accessUserDaoProvider exposes the cast provider.
   */
  @JvmField public val accessUserDao: Provider<*> = DoubleCheck.provider(IndexedProvider(this, 34))

  /**
   * Field names and indices part ways from here: binding39 wraps index 40, binding38 index 41,
   * binding37 index 42, binding36 index 43 and binding44 index 35, so find a binding by the number
   * given to IndexedProvider, not by the field name.
   */
  @JvmField public val binding39: Provider<*> = DoubleCheck.provider(IndexedProvider(this, 40))
  public val eventHistory: Provider<EventDispatcher> get() = binding39 as Provider<EventDispatcher>

  @JvmField public val binding38: Provider<*> = DoubleCheck.provider(IndexedProvider(this, 41))
  public val infoStreamRepository: Provider<InfoStreamCache> get() = binding38 as Provider<InfoStreamCache>

  @JvmField public val binding37: Provider<*> = DoubleCheck.provider(IndexedProvider(this, 42))
  public val notificationCache: Provider<BackendPushNotificationsCache> get() = binding37 as Provider<BackendPushNotificationsCache>

  @JvmField public val binding36: Provider<*> = DoubleCheck.provider(IndexedProvider(this, 43))
  /**
   * The app.sync2.StateHolder named here is the class imported as EmailInvitationsCache, which
   * createDatabaseStore also reads; the bare StateHolder constructed in createSyncManager is a
   * different class, app.sync2.WlanConnector.
   */
  public val stateHolder: Provider<app.sync2.StateHolder> get() = binding36 as Provider<app.sync2.StateHolder>

  /**
   * Index 44, cached; authStateHolder reads it as a CredentialManager.
   */
  @JvmField public val backendRepository: Provider<*> = DoubleCheck.provider(IndexedProvider(this, 44))
  public val authStateHolder: Provider<CredentialManager> get() = backendRepository as Provider<CredentialManager>

  @JvmField public val logoutUseCase: Provider<LogoutUseCase> = DoubleCheck.provider(IndexedProvider(this, 39)) as Provider<LogoutUseCase>

  @JvmField public val authHeaderInterceptor: Provider<AuthHeaderInterceptor> = DoubleCheck.provider(IndexedProvider(this, 38)) as Provider<AuthHeaderInterceptor>

  @JvmField public val authOkHttpClient: Provider<okhttp3.OkHttpClient> = DoubleCheck.provider(IndexedProvider(this, 37)) as Provider<okhttp3.OkHttpClient>

  @JvmField public val authApolloClient: Provider<ApolloClient> = DoubleCheck.provider(IndexedProvider(this, 36)) as Provider<ApolloClient>

  /**
   * Index 35, cached; most view models and every PinManager take its instance as
   * ErrorMessageResolver, which in this file is the import alias for
   * app.backend.BackendRepository. The class app.errors.ErrorMessageResolver is a different one,
   * imported as ResourceProvider.
   */
  @JvmField public val binding44: Provider<*> = DoubleCheck.provider(IndexedProvider(this, 35))
  public val lockRepositoryHolder: Provider<ErrorMessageResolver> get() = binding44 as Provider<ErrorMessageResolver>

  @JvmField public val accessRepository: Provider<AccessRepository> = DoubleCheck.provider(IndexedProvider(this, 45)) as Provider<AccessRepository>

  @JvmField public val lockAccessUserRepository: Provider<*> = DoubleCheck.provider(IndexedProvider(this, 46))

  @JvmField public val locationStateReceiver: Provider<LocationStateReceiver> = DoubleCheck.provider(IndexedProvider(this, 48)) as Provider<LocationStateReceiver>

  /**
   * Index 47, cached, so detailsViewModel, scanViewModel and bleScannerProvider all reach one
   * BleScanner.
   */
  @JvmField public val bleScanner: Provider<BleScanner> = DoubleCheck.provider(IndexedProvider(this, 47)) as Provider<BleScanner>

  /**
   * Stored untyped; configurationViewModel casts its result to SettingsDao.
   */
  @JvmField public val settingsDao: Provider<*> = DoubleCheck.provider(IndexedProvider(this, 49))

  @JvmField public val binding50: Provider<*> = DoubleCheck.provider(IndexedProvider(this, 50))

  /**
   * Stored untyped; dashboardViewModel and geofenceDaoProvider treat it as BridgeDao2.
   */
  @JvmField public val bridgeDao2: Provider<*> = DoubleCheck.provider(IndexedProvider(this, 51))

  /**
   * From here most DAOs and repositories use Providers.of; deviceSynchronizer and
   * dashboardViewModel pull several of them on every call.
   */
  @JvmField public val spliceDeviceDao: Provider<SpliceDeviceDao> = Providers.of(this, 52) as Provider<SpliceDeviceDao>

  @JvmField public val bridgeRepository: Provider<BridgeRepository> = Providers.of(this, 53) as Provider<BridgeRepository>

  @JvmField public val accessoryRepository: Provider<*> = Providers.of(this, 54)

  @JvmField public val backendLockStateUpdater: Provider<BackendLockStateUpdater> = Providers.of(this, 55) as Provider<BackendLockStateUpdater>

  @JvmField public val userDao: Provider<*> = Providers.of(this, 56)

  @JvmField public val lockRelationsDao: Provider<app.database.dao.LockRelationsDaoImpl> = Providers.of(this, 58) as Provider<app.database.dao.LockRelationsDaoImpl>

  @JvmField public val lockDao: Provider<LockDao> = Providers.of(this, 59) as Provider<LockDao>

  @JvmField public val lockDaoImpl: Provider<LockDaoImpl> = Providers.of(this, 60) as Provider<LockDaoImpl>

  @JvmField public val lockRelatedDao: Provider<LockRelatedDao> = Providers.of(this, 61) as Provider<LockRelatedDao>

  @JvmField public val everoxDao: Provider<EveroxDao> = Providers.of(this, 62) as Provider<EveroxDao>

  /**
   * A Dagger DelegateFactory: it has no target until the init block below sets one, and get()
   * throws IllegalStateException before then. Declaring it first lets other fields refer to it
   * before its target exists.
   */
  @JvmField public val lazyHolder: DelegateHolder<Any> = DelegateHolder()

  /**
   * Index 57, typed through the getter as app.lock.mapping.DeviceLockRepository, not the
   * LockDeviceRepository of index 2; firmwareViewModel and deviceLockRepositoryProvider use it.
   */
  @JvmField public val deviceLockRepository: Provider<*> = Providers.of(this, 57)
  public val lockDeviceRepository: Provider<DeviceLockRepository> get() = deviceLockRepository as Provider<DeviceLockRepository>

  /**
   * The lock controller factories at indices 11, 63, 64, 67, 68, 69, 70 and 72 are
   * SingleCheck-wrapped: the first get() builds one and later calls return it, without
   * DoubleCheck's lock, so two threads racing on the first call may each build one.
   */
  @JvmField public val accessPolicy: Provider<LockControllerLanlaVelFactory> = SingleCheck.provider(IndexedProvider(this, 11)) as Provider<LockControllerLanlaVelFactory>

  @JvmField public val accessoryRepository2: Provider<LockControllerSpliceFactory> = SingleCheck.provider(IndexedProvider(this, 63)) as Provider<LockControllerSpliceFactory>

  /**
   * Stored untyped, as is fingerprintActionRepository below; deviceSynchronizer and the two
   * getters cast them to FingerprintRepository and FingerprintActionRepository.
   */
  @JvmField public val fingerprintRepository: Provider<*> = Providers.of(this, 65)

  @JvmField public val fingerprintActionRepository: Provider<*> = Providers.of(this, 66)

  @JvmField public val lockDaoHolder: Provider<LockControllerSmartXFactory> = SingleCheck.provider(IndexedProvider(this, 64)) as Provider<LockControllerSmartXFactory>

  @JvmField public val cameraControllerHolder: Provider<LockControllerCfa3100Factory> = SingleCheck.provider(IndexedProvider(this, 67)) as Provider<LockControllerCfa3100Factory>

  @JvmField public val cameraControllerProviderHolder: Provider<LockControllerCfa4100Factory> = SingleCheck.provider(IndexedProvider(this, 68)) as Provider<LockControllerCfa4100Factory>

  @JvmField public val cameraSessionHolder: Provider<LockControllerFca4100Factory> = SingleCheck.provider(IndexedProvider(this, 69)) as Provider<LockControllerFca4100Factory>

  @JvmField public val binding71: Provider<*> = Providers.of(this, 71)

  @JvmField public val cameraSessionHolder2: Provider<LockControllerCylinderFactory> = SingleCheck.provider(IndexedProvider(this, 70)) as Provider<LockControllerCylinderFactory>

  @JvmField public val cameraSessionHolder3: Provider<LockControllerEveroxFactory> = SingleCheck.provider(IndexedProvider(this, 72)) as Provider<LockControllerEveroxFactory>

  /**
   * Runs at its place among the property initializers: fields above it may hold lazyHolder, but
   * nothing may call get() on it during construction before this block has set the delegate.
   */
  init {
    // The holder's delegate may only be set once.
    val delegate = DoubleCheck.provider(IndexedProvider(this, 8)) as Provider<Any>
    // The delegate is a DoubleCheck over index 8, so lazyHolder and lockControllerRegistry, which
    // is the same object, return one shared instance once it has been built.
    DelegateHolder.setDelegate(lazyHolder, delegate)
  }

  /**
   * Published again by the getters lockAccessContext and lockAccessOptions, next to
   * capabilityClient.
   */
  @JvmField public val dataClient: Provider<DataClient> = Providers.of(this, 74) as Provider<DataClient>

  @JvmField public val capabilityClient: Provider<CapabilityClient> = Providers.of(this, 75) as Provider<CapabilityClient>
  // Binding 73 (the wear data layer) reads the two wearable clients under these names.
  public val lockAccessContext: Provider<DataClient> get() = dataClient
  public val lockAccessOptions: Provider<CapabilityClient> get() = capabilityClient

  @JvmField public val binding73: Provider<*> = Providers.of(this, 73)

  @JvmField public val deviceManagerProvider: Provider<AnalyticsInitializer> = Providers.of(this, 76) as Provider<AnalyticsInitializer>

  @JvmField public val wearRpc: Provider<MessageClient> = Providers.of(this, 78) as Provider<MessageClient>

  @JvmField public val phoneRpcServiceProvider: Provider<WearRpcContext> = Providers.of(this, 77) as Provider<WearRpcContext>

  // The wearable use case: one instance for App and the activity.
  @JvmField public val phoneDataClientProvider: Provider<PhoneWearableUseCase> = DoubleCheck.provider(IndexedProvider(this, 133)) as Provider<PhoneWearableUseCase>
  /**
   * A field copy of the same DoubleCheck provider, so both names yield one PhoneWearableUseCase;
   * it must stay below phoneDataClientProvider.
   */
  @JvmField public val wearableUseCase: Provider<PhoneWearableUseCase> = phoneDataClientProvider

  @JvmField public val sessionHolderProvider: Provider<LockConnectionManager> = Providers.of(this, 79) as Provider<LockConnectionManager>

  /**
   * Stored untyped; deviceSynchronizer casts its result to AccessoryRemoteRepository, and
   * cameraDao and cameraDaoProvider expose it with that type.
   */
  @JvmField public val accessoryRemoteRepository: Provider<*> = Providers.of(this, 81)
  public val cameraDao: Provider<AccessoryRemoteRepository> get() = accessoryRemoteRepository as Provider<AccessoryRemoteRepository>

  @JvmField public val cameraControllerRegistry: Provider<CameraControllerRegistry> = Providers.of(this, 83) as Provider<CameraControllerRegistry>

  @JvmField public val cameraSessionStore: Provider<CameraSessionStore> = Providers.of(this, 84) as Provider<CameraSessionStore>

  @JvmField public val cameraControllerProvider: Provider<CameraControllerProvider> = Providers.of(this, 82) as Provider<CameraControllerProvider>

  /**
   * Stored untyped; the internal getter cameraConnectionManagerProvider casts it to
   * app.camera.session.CameraHub.
   */
  @JvmField public val permissionCheckerProvider: Provider<*> = Providers.of(this, 80)

  @JvmField public val binding85: Provider<*> = Providers.of(this, 85)

  @JvmField public val binding86: Provider<*> = Providers.of(this, 86)
  // The activity's injector (MainActivityInjector) reads these bindings under these names.
  @JvmField public val toggleState: Provider<AppLifecycle> = appLifecycle
  /**
   * Field copies of binding85 and binding86; they must stay below those two fields.
   */
  @JvmField public val firebaseAnalytics: Provider<*> = binding85
  @JvmField public val shareAccessSessionStore: Provider<*> = binding86
  /** The Wi-Fi selection's result holder that the activity hands its destinations (one per component). */
  @JvmField public val navEntry: Provider<app.bridge.admin.NavEntry> = DoubleCheck.provider(Provider { app.bridge.admin.NavEntry() })

  /**
   * Typed as app.database.dao.DeviceDao, not the DeviceDao alias the factory methods use (which is
   * LockDeviceRepository); accessoryRemoteRepositoryProvider returns this provider.
   */
  @JvmField public val binding88: Provider<app.database.dao.DeviceDao> = Providers.of(this, 88) as Provider<app.database.dao.DeviceDao>

  @JvmField public val transmitterDao: Provider<app.database.dao.SmartXHandTransmitterDao> = Providers.of(this, 89) as Provider<app.database.dao.SmartXHandTransmitterDao>

  @JvmField public val accessoryRelationDao: Provider<app.database.dao.AccessoryDaoImpl> = Providers.of(this, 90) as Provider<app.database.dao.AccessoryDaoImpl>

  /**
   * lockDeviceRepositoryProvider returns this provider, typed as
   * app.database.dao.LockDeviceRepository2.
   */
  @JvmField public val cfaRelationDao: Provider<app.database.dao.LockDeviceRepository2> = Providers.of(this, 91) as Provider<app.database.dao.LockDeviceRepository2>

  /**
   * Stored untyped; sessionsViewModel casts its result to AccessorySessionRepository, and
   * accessoryRepository3 exposes it with that type.
   */
  @JvmField public val accessorySessionRepository: Provider<*> = Providers.of(this, 92)
  public val accessoryRepository3: Provider<AccessorySessionRepository> get() = accessorySessionRepository as Provider<AccessorySessionRepository>

  @JvmField public val deviceRepository: Provider<app.accessory.AccessoryRepository> = Providers.of(this, 87) as Provider<app.accessory.AccessoryRepository>

  @JvmField public val bridgeDao: Provider<BridgeDao> = Providers.of(this, 94) as Provider<BridgeDao>

  @JvmField public val bridgeSignalRepository: Provider<BridgeSignalRepository> = Providers.of(this, 95) as Provider<BridgeSignalRepository>

  @JvmField public val binding93: Provider<*> = Providers.of(this, 93)

  /**
   * Index 97, untyped; historyViewModel casts its result to CoroutineDispatcher and the getter
   * dispatcher exposes it with that type.
   */
  @JvmField public val coroutineDispatcher: Provider<*> = Providers.of(this, 97)
  public val dispatcher: Provider<kotlinx.coroutines.CoroutineDispatcher> get() = coroutineDispatcher as Provider<kotlinx.coroutines.CoroutineDispatcher>

  @JvmField public val binding96: Provider<*> = Providers.of(this, 96)

  @JvmField public val ralnoRixUserDao: Provider<RalnoRixUserDao> = Providers.of(this, 99) as Provider<RalnoRixUserDao>

  /**
   * binding102 and deviceViewModel below are SingleCheck-wrapped, keeping the first
   * ConnectionState and DeviceViewModel they build.
   */
  @JvmField public val binding102: Provider<ConnectionState> = SingleCheck.provider(IndexedProvider(this, 102)) as Provider<ConnectionState>

  @JvmField public val deviceViewModel: Provider<DeviceViewModel> = SingleCheck.provider(IndexedProvider(this, 101)) as Provider<DeviceViewModel>

  @JvmField public val bridgeControllerProvider: Provider<BridgeControllerProvider> = DoubleCheck.provider(IndexedProvider(this, 100)) as Provider<BridgeControllerProvider>

  /**
   * One cached AccessoryDao for detailsViewModel, deviceSynchronizer and historyViewModel;
   * accessoryDaoProvider is a field copy of it.
   */
  @JvmField public val accessoryDao: Provider<AccessoryDao> = DoubleCheck.provider(IndexedProvider(this, 103)) as Provider<AccessoryDao>
  // The Java sub-factories read bindings 2 and 103 under these names (DeviceDetailsFactory, AccessoryDetailsFactory).
  @JvmField public val accessoryDaoProvider: Provider<AccessoryDao> = accessoryDao

  /**
   * accessoryReader, keylessSettingDao and lockRepository are cached and untyped;
   * deviceSynchronizer casts each result to AccessoryReader, KeylessSettingDao and LockRepository.
   */
  @JvmField public val accessoryReader: Provider<*> = DoubleCheck.provider(IndexedProvider(this, 104))

  @JvmField public val keylessSettingDao: Provider<*> = DoubleCheck.provider(IndexedProvider(this, 105))

  @JvmField public val lockRepository: Provider<*> = DoubleCheck.provider(IndexedProvider(this, 106))

  /**
   * Index 98, cached; bridgeStatusRepositoryProvider casts it to app.sync2.BridgeUseCase.
   */
  @JvmField public val binding98: Provider<*> = DoubleCheck.provider(IndexedProvider(this, 98))

  @JvmField public val binding107: Provider<*> = DoubleCheck.provider(IndexedProvider(this, 107))

  @JvmField public val binding108: Provider<*> = DoubleCheck.provider(IndexedProvider(this, 108))

  @JvmField public val binding109: Provider<*> = DoubleCheck.provider(IndexedProvider(this, 109))

  /**
   * Indices 111 to 115 are SingleCheck-wrapped, each keeping the first instance it builds.
   */
  @JvmField public val binding112: Provider<DeviceGroupInfo> = SingleCheck.provider(IndexedProvider(this, 112)) as Provider<DeviceGroupInfo>

  @JvmField public val deviceControllerCache: Provider<app.di.DeviceControllerCache> = SingleCheck.provider(IndexedProvider(this, 111)) as Provider<app.di.DeviceControllerCache>

  @JvmField public val deviceFragmentHolder: Provider<DeviceFragmentHolder> = SingleCheck.provider(IndexedProvider(this, 113)) as Provider<DeviceFragmentHolder>

  @JvmField public val htpDevice: Provider<HtpDevice> = SingleCheck.provider(IndexedProvider(this, 114)) as Provider<HtpDevice>

  @JvmField public val keylessSettings: Provider<KeylessSettings> = SingleCheck.provider(IndexedProvider(this, 115)) as Provider<KeylessSettings>

  /**
   * Index 110, cached; accessoryControllerFactoryProvider returns this same provider.
   */
  @JvmField public val accessoryControllerProvider: Provider<AccessoryControllerProvider> = DoubleCheck.provider(IndexedProvider(this, 110)) as Provider<AccessoryControllerProvider>

  @JvmField public val binding116: Provider<*> = DoubleCheck.provider(IndexedProvider(this, 116))

  @JvmField public val binding117: Provider<*> = DoubleCheck.provider(IndexedProvider(this, 117))

  /**
   * Index 118 is read through loginStateStoreProvider as app.sync2.DeviceControllerHolder, and
   * index 117 through accessoryScheduleDaoProvider as app.sync2's schedule DAO type.
   */
  @JvmField public val binding118: Provider<*> = DoubleCheck.provider(IndexedProvider(this, 118))

  @JvmField public val binding119: Provider<*> = DoubleCheck.provider(IndexedProvider(this, 119))

  @JvmField public val binding120: Provider<*> = DoubleCheck.provider(IndexedProvider(this, 120))

  @JvmField public val binding121: Provider<*> = DoubleCheck.provider(IndexedProvider(this, 121))

  @JvmField public val binding122: Provider<WifiScanner> = DoubleCheck.provider(IndexedProvider(this, 122)) as Provider<WifiScanner>

  @JvmField public val binding123: Provider<*> = DoubleCheck.provider(IndexedProvider(this, 123))

  /**
   * Plain Providers.of bindings; collectionRepositoryProvider, transactionHelperProvider,
   * infoStreamDownloaderProvider and sharingSyncerProvider cast indices 125, 127, 131 and 132 to
   * their types.
   */
  @JvmField public val binding124: Provider<*> = Providers.of(this, 124)

  @JvmField public val collectionDao: Provider<CollectionDao> = Providers.of(this, 126) as Provider<CollectionDao>

  @JvmField public val binding125: Provider<*> = Providers.of(this, 125)

  @JvmField public val binding127: Provider<*> = Providers.of(this, 127)

  @JvmField public val binding128: Provider<*> = Providers.of(this, 128)

  @JvmField public val binding129: Provider<*> = Providers.of(this, 129)

  @JvmField public val binding130: Provider<*> = Providers.of(this, 130)

  @JvmField public val binding131: Provider<*> = Providers.of(this, 131)

  @JvmField public val binding132: Provider<*> = Providers.of(this, 132)

  /**
   * The Bluetooth LE client the lock, bridge and accessory controller providers scan and connect
   * through (index 134, one per component).
   */
  @JvmField public val graphQlClient: Provider<com.polidea.rxandroidble2.RxBleClient> =
      DoubleCheck.provider(IndexedProvider(this, 134)) as Provider<com.polidea.rxandroidble2.RxBleClient>

  /**
   * The same DelegateFactory object as lazyHolder under a typed name; the cast checks nothing at
   * runtime, and get() only works once the init block has set the delegate.
   * lockControllerFactoryProvider returns it.
   */
  @JvmField public val lockControllerRegistry: Provider<LockControllerRegistry> = lazyHolder as Provider<LockControllerRegistry>

  // The view-model component (ActivityRetainedCImpl) and its SwitchingProvider read the bindings
  // under these names.
  public val applicationContextModule: ComponentModule get() = module
  /**
   * Each getter below hands back an existing provider instead of wrapping a new one, so its
   * caching follows the field it reads; for example apiClientProvider returns
   * lockRepositoryHolder, which is binding44 at index 35.
   */
  public val apiClientProvider: Provider<ErrorMessageResolver> get() = lockRepositoryHolder
  public val noAuthApiClientProvider: Provider<BackendRepository2> get() = noAuthApiClient
  public val appSettingsStoreProvider: Provider<AppSettingsStore> get() = settingsRepository
  public val appDatabaseProvider: Provider<AppDatabase> get() = appDatabase
  public val screenNavigatorProvider: Provider<ScreenNavigator> get() = navigator
  public val uiStateHolderProvider: Provider<UiStateHolder> get() = uiStateHolder
  public val bridgeDaoProvider: Provider<BridgeDao> get() = bridgeDao
  public val bridgeRepositoryProvider: Provider<BridgeRepository> get() = bridgeRepository
  public val bridgeStatusRepositoryProvider: Provider<app.sync2.BridgeUseCase> get() = binding98 as Provider<app.sync2.BridgeUseCase>
  public val bleScannerProvider: Provider<BleScanner> get() = bleScanner
  public val lockControllerFactoryProvider: Provider<LockControllerRegistry> get() = lockControllerRegistry
  /**
   * Returns connectionRegistry, whose DeviceControllerCache is the alias for ConnectionRegistry,
   * not app.di.DeviceControllerCache.
   */
  public val deviceControllerCacheProvider: Provider<DeviceControllerCache> get() = connectionRegistry
  public val deviceLockRepositoryProvider: Provider<DeviceLockRepository> get() = lockDeviceRepository
  public val lockDeviceRepositoryProvider: Provider<app.database.dao.LockDeviceRepository2> get() = cfaRelationDao
  public val accessUserDaoProvider: Provider<AccessUserDao> get() = accessUserDao as Provider<AccessUserDao>
  public val accessoryControllerFactoryProvider: Provider<AccessoryControllerProvider> get() = accessoryControllerProvider
  public val accessoryDaoImplProvider: Provider<app.database.dao.AccessoryDaoImpl> get() = accessoryRelationDao
  public val accessoryReaderProvider: Provider<AccessoryReader> get() = accessoryReader as Provider<AccessoryReader>
  /**
   * Returns binding88's app.database.dao.DeviceDao; the AccessoryRemoteRepository binding is
   * reached through cameraDao and cameraDaoProvider instead.
   */
  public val accessoryRemoteRepositoryProvider: Provider<app.database.dao.DeviceDao> get() = binding88
  public val accessoryRepositoryProvider: Provider<AccessoryRepository> get() = accessoryRepository as Provider<AccessoryRepository>
  public val accessoryScheduleDaoProvider: Provider<app.database.dao.AccessoryScheduleDao> get() = binding117 as Provider<app.database.dao.AccessoryScheduleDao>
  public val cameraDaoProvider: Provider<AccessoryRemoteRepository> get() = cameraDao
  internal val cameraConnectionManagerProvider: Provider<app.camera.session.CameraHub> get() = permissionCheckerProvider as Provider<app.camera.session.CameraHub>
  public val cameraControllerRegistryProvider: Provider<CameraControllerRegistry> get() = cameraControllerRegistry
  public val cameraSessionStoreProvider: Provider<CameraSessionStore> get() = cameraSessionStore
  public val collectionRepositoryProvider: Provider<app.sync2.CollectionRepository> get() = binding125 as Provider<app.sync2.CollectionRepository>
  public val connectionSoundPlayerProvider: Provider<ConnectionSoundPlayer> get() = connectionSoundPlayer as Provider<ConnectionSoundPlayer>
  public val eventHistoryProvider: Provider<EventDispatcher> get() = eventHistory
  public val everoxDaoProvider: Provider<EveroxDao> get() = everoxDao
  public val fingerprintActionRepositoryProvider: Provider<FingerprintActionRepository> get() = fingerprintActionRepository as Provider<FingerprintActionRepository>
  public val fingerprintRepositoryProvider: Provider<FingerprintRepository> get() = fingerprintRepository as Provider<FingerprintRepository>
  public val infoStreamDownloaderProvider: Provider<app.sync2.InfoStreamDownloader> get() = binding131 as Provider<app.sync2.InfoStreamDownloader>
  public val lanlaVelPinMappingDaoProvider: Provider<app.database.dao.LanlaVelPinMappingDao> get() = binding50 as Provider<app.database.dao.LanlaVelPinMappingDao>
  public val lockAccessDaoProvider: Provider<LockAccessDao> get() = lockAccessDao
  public val lockAccessUserCrossRefDaoProvider: Provider<LockAccessUserRepository> get() = lockAccessUserRepository as Provider<LockAccessUserRepository>
  public val lockDaoProvider: Provider<LockDao> get() = lockDao
  public val lockDaoImplProvider: Provider<LockDaoImpl> get() = lockDaoImpl
  public val lockRelatedDaoProvider: Provider<LockRelatedDao> get() = lockRelatedDao
  public val lockRelationsDaoProvider: Provider<app.database.dao.LockRelationsDaoImpl> get() = lockRelationsDao
  public val loginStateStoreProvider: Provider<app.sync2.DeviceControllerHolder> get() = binding118 as Provider<app.sync2.DeviceControllerHolder>
  public val obteLioRepositoryProvider: Provider<app.bridge3.ObteLioRepository> get() = binding93 as Provider<app.bridge3.ObteLioRepository>
  public val ralnoRixUserDaoProvider: Provider<RalnoRixUserDao> get() = ralnoRixUserDao
  public val shareAccessSessionProvider: Provider<com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore> get() = shareAccessSessionStore as Provider<com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore>
  public val sharingSyncerProvider: Provider<app.sync2.SharingSyncer> get() = binding132 as Provider<app.sync2.SharingSyncer>
  public val smartXDeviceDaoProvider: Provider<SmartXDeviceDao> get() = smartXDeviceDao
  public val smartXHandTransmitterDaoProvider: Provider<app.database.dao.SmartXHandTransmitterDao> get() = transmitterDao
  public val spliceDeviceDaoProvider: Provider<SpliceDeviceDao> get() = spliceDeviceDao
  public val transactionHelperProvider: Provider<app.database.dao.TransactionHelper> get() = binding127 as Provider<app.database.dao.TransactionHelper>
  public val geofenceDaoProvider: Provider<BridgeDao2> get() = bridgeDao2 as Provider<BridgeDao2>
  /**
   * The same provider as accessoryScheduleDaoProvider, so both names yield index 117's instances.
   */
  public val handTransmitterScheduleDaoProvider: Provider<app.database.dao.AccessoryScheduleDao> get() = accessoryScheduleDaoProvider
  /**
   * Returns the StringResolver provider, and deviceLockStatusStoreProvider below returns the
   * BackendLockStateUpdater provider, each under these names.
   */
  public val alarmStateStorageProvider: Provider<StringResolver> get() = stringResolver
  public val deviceLockStatusStoreProvider: Provider<BackendLockStateUpdater> get() = backendLockStateUpdater
  // The lock controllers' factory (DashboardViewModelFactory) reads these.
  @JvmField public val stringResolverProvider: Provider<StringResolver> = stringResolver
  @JvmField public val toggleStateProvider: Provider<AppLifecycle> = appLifecycle
  @JvmField public val connectionManagerProvider: Provider<UiStateHolder> = uiStateHolder
  /**
   * Builds a new ResourceProvider on every call through resourceProvider(), like feedbackViewModel
   * and notificationViewModel do.
   */
  public fun statusProvider(): ResourceProvider = resourceProvider()
  /** The main thread's handler (the contacts observer posts its changes on it). */
  public val mainHandlerProvider: Provider<android.os.Handler> = Provider { android.os.Handler(android.os.Looper.getMainLooper()) }

  /** The cleaner of the signed-in account's local data, a new one per call (createDatabaseStore). */
  public fun databaseStore(): DataCleaner = createDatabaseStore()

  /**
   * Each call makes a new view model with its own CompositeDependency, the import alias for
   * SyncWorker, built from the Json binding and the index-6 OkHttpClient; the other four arguments
   * come from DoubleCheck providers and so are shared with other view models.
   */
  public fun detailsViewModel(): DetailsViewModel {
    return DetailsViewModel(
        CompositeDependency(jsonSerializer.get() as Json, workerContext.get() as OkHttpClient),
        accessoryDao.get() as AccessoryDao,
        bleScanner.get() as BleScanner,
        screenNavigator.get() as ScreenNavigator,
        lanlaVelSetupState.get() as LanlaVelSetupState,
    )
  }

  public fun sessionsViewModel(): SessionsViewModel {
    return SessionsViewModel(accessorySessionRepository.get() as AccessorySessionRepository)
  }

  /**
   * Each call also builds its own ResourceProvider, so two feedback view models never share one.
   */
  public fun feedbackViewModel(): FeedbackViewModel {
    return FeedbackViewModel(uiStateHolder.get() as UiStateHolder, resourceProvider())
  }

  public fun alertsViewModel(): AlertsViewModel {
    return AlertsViewModel(
        screenNavigator.get() as ScreenNavigator,
        notificationHelper.get() as NotificationHelper,
        deviceDao.get() as DeviceDao,
        lockSessionRepository.get() as LockSessionRepository,
        appLifecycle.get() as AppLifecycle,
    )
  }

  /**
   * Fifteen arguments passed by position, so their order must follow DeviceSynchronizer's
   * constructor; createSyncManager gives each synchronizer its own PinManager with its own
   * WlanConnector inside.
   */
  public fun deviceSynchronizer(): DeviceSynchronizer {
    return DeviceSynchronizer(
        deviceDao.get() as DeviceDao,
        accessoryDao.get() as AccessoryDao,
        createSyncManager(),
        lockAccessUserRepository.get() as LockAccessUserRepository,
        accessoryRepository.get() as AccessoryRepository,
        accessoryReader.get() as AccessoryReader,
        fingerprintRepository.get() as FingerprintRepository,
        keylessSettingDao.get() as KeylessSettingDao,
        fingerprintActionRepository.get() as FingerprintActionRepository,
        lockRepository.get() as LockRepository,
        accessoryRemoteRepository.get() as AccessoryRemoteRepository,
        bridgeDao.get() as BridgeDao,
        bridgeRepository.get() as BridgeRepository,
        ralnoRixUserDao.get() as RalnoRixUserDao,
        accessRepository.get() as AccessRepository,
    )
  }

  /**
   * Reads all seven providers before creating the cleaner, so a provider that throws stops the
   * call before any cleaner exists. binding39, binding38, binding37 and binding36 are indices 40
   * to 43.
   */
  public fun createDatabaseStore(): DataCleaner {
    val database = appDatabase.get() as AppDatabase
    val settingsStore = settingsRepository.get() as AppSettingsStore
    val controllerCache = connectionRegistry.get() as DeviceControllerCache
    val dispatcher = binding39.get() as EventDispatcher
    val streamCache = binding38.get() as InfoStreamCache
    val pushNotificationsCache = binding37.get() as BackendPushNotificationsCache
    val invitationsCache = binding36.get() as EmailInvitationsCache
    // The dependencies are assigned as properties after construction, so a property added to
    // DataCleaner also needs an assignment here or this method leaves it unset.
    val cleaner = DataCleaner(0)
    cleaner.appDatabase = database
    cleaner.appSettingsStore = settingsStore
    cleaner.deviceControllerCache = controllerCache
    cleaner.eventDispatcher = dispatcher
    cleaner.infoStreamCache = streamCache
    cleaner.backendPushNotificationsCache = pushNotificationsCache
    cleaner.emailInvitationsCache = invitationsCache
    return cleaner
  }

  /**
   * Takes the index-97 dispatcher and binding44's ErrorMessageResolver alongside the shared
   * AccessoryDao.
   */
  public fun historyViewModel(): HistoryViewModel {
    return HistoryViewModel(
        coroutineDispatcher.get() as CoroutineDispatcher,
        accessoryDao.get() as AccessoryDao,
        binding44.get() as ErrorMessageResolver,
    )
  }

  public fun scanViewModel(): ScanViewModel {
    return ScanViewModel(bleScanner.get() as BleScanner)
  }

  /**
   * Not cached: every call, including those from feedbackViewModel, notificationViewModel and
   * statusProvider, creates a new instance around the same Context, always with the second
   * argument 1.
   */
  public fun resourceProvider(): ResourceProvider {
    return ResourceProvider(context.get() as Context, 1)
  }

  /**
   * Like detailsViewModel, builds its own SyncWorker from the Json binding and the index-6
   * OkHttpClient.
   */
  public fun setupViewModel(): SetupViewModel {
    return SetupViewModel(
        CompositeDependency(jsonSerializer.get() as Json, workerContext.get() as OkHttpClient),
        screenNavigator.get() as ScreenNavigator,
        deviceDao.get() as DeviceDao,
        lanlaVelSetupState.get() as LanlaVelSetupState,
    )
  }

  public fun lifecycleViewModel(): LifecycleViewModel {
    return LifecycleViewModel(appLifecycle.get() as AppLifecycle)
  }

  public fun lockViewModel(): LockViewModel {
    return LockViewModel(
        notificationHelper.get() as NotificationHelper,
        toastManager.get() as ToastManager,
        screenNavigator.get() as ScreenNavigator,
        appStateRepository.get() as AppStateRepository,
        appLifecycle.get() as AppLifecycle,
        settingsRepository.get() as AppSettingsStore,
    )
  }

  /**
   * Builds a BridgeUseCase, imported as SystemServices, from the Application on each call;
   * controlViewModel builds its own separately, so the two never share one.
   */
  public fun locationViewModel(): LocationViewModel {
    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(module)
    // Dagger's checkNotNullFromProvides throws NullPointerException when the module yields null,
    // so a missing Application fails here rather than inside SystemServices.
    Preconditions.checkNotNullFromProvides(application)
    val systemServices = SystemServices(application)
    val devices = deviceDao.get() as DeviceDao
    val errors = binding44.get() as ErrorMessageResolver
    return LocationViewModel(systemServices, devices, errors)
  }

  public fun overviewViewModel(): OverviewViewModel {
    return OverviewViewModel(
        binding44.get() as ErrorMessageResolver,
        backendLockStateUpdater.get() as BackendLockStateUpdater,
        lockSessionRepository.get() as LockSessionRepository,
        deviceDao.get() as DeviceDao,
    )
  }

  /**
   * ConfigurationViewModel is the import alias for app.logs.LogsComponent.
   */
  public fun configurationViewModel(): ConfigurationViewModel {
    return ConfigurationViewModel(
        deviceDao.get() as DeviceDao,
        settingsDao.get() as SettingsDao,
        binding44.get() as ErrorMessageResolver,
    )
  }

  /**
   * NotificationViewModel is the import alias for app.lock.control2.OpenLockViewModel; its
   * ResourceProvider is new per call.
   */
  public fun notificationViewModel(): NotificationViewModel {
    return NotificationViewModel(
        resourceProvider(),
        uiStateHolder.get() as UiStateHolder,
        stringResolver.get() as StringResolver,
        toastManager.get() as ToastManager,
        appLifecycle.get() as AppLifecycle,
    )
  }

  public fun usersViewModel(): UsersViewModel {
    return UsersViewModel(userDao.get() as UserDao)
  }

  /**
   * The forgotten-PIN screen's view model (Screen.ForgotPin); like the synchronizers, it gets a new
   * PinManager from createSyncManager on every call.
   */
  public fun appStateViewModel(): app.abuse.ui.AppStateViewModel {
    return app.abuse.ui.AppStateViewModel(
        createSyncManager(),
        screenNavigator.get() as ScreenNavigator,
        settingsRepository.get() as AppSettingsStore,
        uiStateHolder.get() as UiStateHolder,
    )
  }

  /** [createSyncManager] under the name the main repository's builder (createMainRepository) calls. */
  public fun syncManager(): PinManager = createSyncManager()

  /**
   * Not cached: each call makes a PinManager with a fresh StateHolder, here the import alias for
   * app.sync2.WlanConnector, so deviceSynchronizer, appStateViewModel and syncManager never share
   * one; the other five arguments come from the component's providers.
   */
  public fun createSyncManager(): PinManager {
    return PinManager(
        settingsRepository.get() as AppSettingsStore,
        screenNavigator.get() as ScreenNavigator,
        binding44.get() as ErrorMessageResolver,
        deviceDao.get() as DeviceDao,
        uiStateHolder.get() as UiStateHolder,
        StateHolder(),
    )
  }

  /**
   * The store that drops the local records of bridges, locks and accessories the backend let go
   * (the bridge binding 98 gets a new one on every call), over the app database.
   */
  public fun createBridgeSyncHelper(): app.sync2.AccessoryControllerCache =
      app.sync2.AccessoryControllerCache(appDatabase.get() as AppDatabase)

  /**
   * The same store under the name the view-model component asks for it by (FactoryResetUseCase,
   * AccessoryRemover and DeviceControllerLoader take it; the settings provider of the same name
   * stays the property).
   */
  public fun settingsRepository(): app.sync2.AccessoryControllerCache = createBridgeSyncHelper()

  /**
   * Picks SyncWorker's constructor that takes the Application and the settings store, unlike the
   * Json-based ones used by detailsViewModel, setupViewModel and firmwareViewModel.
   */
  public fun createPreferenceStore(): CompositeDependency {
    val settingsStore = settingsRepository.get() as AppSettingsStore
    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(module)
    Preconditions.checkNotNullFromProvides(application)
    return CompositeDependency(application, settingsStore)
  }

  /**
   * AccessViewModel is the import alias for app.schedule.LockScheduleRepository.
   */
  public fun accessViewModel(): AccessViewModel {
    return AccessViewModel(
        accessUserDao.get() as AccessUserDao,
        binding44.get() as ErrorMessageResolver,
        stringResolver.get() as StringResolver,
    )
  }

  /**
   * All dependencies are fetched first and then passed by position, so the argument order in the
   * call below must follow ControlViewModel's constructor, not the order of these fetches.
   */
  public fun controlViewModel(): ControlViewModel {
    val vibration = vibrationController.get() as VibrationController
    val soundPlayer = connectionSoundPlayer.get() as ConnectionSoundPlayer
    val notifications = notificationHelper.get() as NotificationHelper
    val toasts = toastManager.get() as ToastManager
    val devices = deviceDao.get() as DeviceDao
    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(module)
    Preconditions.checkNotNullFromProvides(application)
    val systemServices = SystemServices(application)
    // LocationUpdater is new per call and wraps this call's own BridgeUseCase and DeviceDao.
    val locationUpdater = LocationUpdater(devices, systemServices)
    val stateHandler = lockStateHandler.get() as LockStateHandler
    val settingsStore = settingsRepository.get() as AppSettingsStore
    val navigator = screenNavigator.get() as ScreenNavigator
    // A new TaggedHolder, imported as PreferenceReader, over the settings store and the shared
    // navigator.
    val preferenceReader = PreferenceReader(settingsStore, navigator)
    val lifecycle = appLifecycle.get() as AppLifecycle
    val sessions = lockSessionRepository.get() as LockSessionRepository
    // A second get() on the same device provider; this result goes to the view model while the
    // first went to LocationUpdater.
    val lockDevices = deviceDao.get() as DeviceDao
    val bluetooth = bluetoothStateReceiver.get() as BluetoothStateReceiver
    val smartXDevices = smartXDeviceDao.get() as SmartXDeviceDao
    return ControlViewModel(
        lifecycle,
        bluetooth,
        stateHandler,
        locationUpdater,
        lockDevices,
        smartXDevices,
        notifications,
        soundPlayer,
        toasts,
        vibration,
        preferenceReader,
        sessions,
    )
  }

  /**
   * Fifteen dependencies fetched up front; the call below passes them by position in the order
   * DashboardViewModel's constructor expects, which differs from the fetch order.
   */
  public fun dashboardViewModel(): DashboardViewModel {
    val accessUsers = accessUserDao.get() as AccessUserDao
    val bridges = bridgeDao2.get() as BridgeDao2
    val access = accessRepository.get() as AccessRepository
    val spliceDevices = spliceDeviceDao.get() as SpliceDeviceDao
    val errors = binding44.get() as ErrorMessageResolver
    val lockAccessUsers = lockAccessUserRepository.get() as LockAccessUserRepository
    val bridgeRepo = bridgeRepository.get() as BridgeRepository
    val accessories = accessoryRepository.get() as AccessoryRepository
    val lockStateUpdater = backendLockStateUpdater.get() as BackendLockStateUpdater
    val lifecycle = appLifecycle.get() as AppLifecycle
    val lanlaVel = lanlaVelSetupState.get() as LanlaVelSetupState
    val navigator = screenNavigator.get() as ScreenNavigator
    val settingsStore = settingsRepository.get() as AppSettingsStore
    val devices = deviceDao.get() as DeviceDao
    val sessions = lockSessionRepository.get() as LockSessionRepository
    return DashboardViewModel(
        lifecycle,
        lockStateUpdater,
        access,
        devices,
        bridges,
        lockAccessUsers,
        accessories,
        bridgeRepo,
        accessUsers,
        spliceDevices,
        navigator,
        errors,
        settingsStore,
        lanlaVel,
        sessions,
    )
  }

  public fun keysViewModel(): KeysViewModel {
    return KeysViewModel(
        accessRepository.get() as AccessRepository,
        accessUserDao.get() as AccessUserDao,
        binding44.get() as ErrorMessageResolver,
        lockAccessUserRepository.get() as LockAccessUserRepository,
    )
  }

  /**
   * Builds SyncWorker from the Json binding and binding44's ErrorMessageResolver, a third
   * constructor choice.
   */
  public fun firmwareViewModel(): FirmwareViewModel {
    return FirmwareViewModel(
        CompositeDependency(jsonSerializer.get() as Json, binding44.get() as ErrorMessageResolver),
        deviceLockRepository.get() as DeviceLockRepository,
        backendLockStateUpdater.get() as BackendLockStateUpdater,
    )
  }

  /** The entry point through which Hilt's ServiceComponentManager builds ScanService's component. */
  override fun serviceComponentBuilder(): dagger.hilt.android.internal.builders.ServiceComponentBuilder =
      ServiceComponentFactoryBuilder(this)

  public companion object {
    @JvmStatic
    public fun moduleOf(component: AppComponent): ComponentModule {
      return component.module
    }
  }
}
