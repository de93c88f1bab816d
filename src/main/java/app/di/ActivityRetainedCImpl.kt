/*
 * Builds objects for one view model scope from the bindings of an application-wide AppComponent.
 * It keeps that component, a SavedStateHandle and 149 SwitchingProviders numbered 0 to 148, and
 * getHiltViewModelMap pairs each provider with one fully qualified view model class name. The
 * create methods build use cases, repositories and handlers on demand. They do this by reading the
 * component's providers and passing the values to constructors or setting them as properties, and
 * each call makes new top-level objects without caching them. Some factories call others:
 * createAccessoryRepository builds an AccessoryManager through createConnectionManager, which in
 * turn builds a DeviceRepository and a FactoryResetUseCase.
 */
package app.di

import android.app.Application
import android.os.Handler
import app.geofence2.GeofenceStore
import androidx.lifecycle.SavedStateHandle
import app.access.InvitationPairingService
import dagger.internal.Preconditions
import dagger.hilt.android.components.ViewModelComponent
import app.ralsarix.repository.ContactsObserver
import dagger.hilt.android.internal.Contexts
import app.core2.SessionHolder
import app.device.DeviceControllerLoader
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint
import app.holder.Holder
import app.mapping.DataMappers
import app.pairing.QrCodeValidator
import app.database.dao.AccessRepository
import app.crashlytics.CrashlyticsController
import app.messaging.AppStateStore
import app.core3.AppTaskHandler
import app.sync2.AccessoryManager
import app.sync2.AccessoryRemover
import app.sync2.BackendDeviceSync
import app.sync2.BridgeAdminSharingLoader
import app.sync2.BridgeStatusUpdater
import app.sync2.CameraSyncer
import app.sync2.DeviceLockStatusSync
import app.sync2.DeviceRepository
import app.sync2.FactoryResetUseCase
import app.sync2.HandTransmitterScheduleLoader
import app.sync2.LoginUseCase
import app.sync2.ShareAccessUseCase
import com.bravenex.ralsarix.manager.AppNavigator

/**
 * Implements ViewModelComponent and ViewModelFactoriesEntryPoint, so the Hilt view model factory
 * reaches both of its maps through this object. All state is fixed at construction: the component,
 * the SavedStateHandle and the 149 provider fields. The create methods keep no state of their own,
 * so they can be called in any order and any number of times. Each call returns objects that no
 * earlier call has seen.
 */
public class ActivityRetainedCImpl(
  component: AppComponent,
  module: ServiceModule,
  lifecycle: SavedStateHandle) : ViewModelComponent, ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
  /**
   * Every create method reads its bindings through this reference. It is the same object that the
   * constructor parameter passes to each SwitchingProvider below.
   */
  public val component: AppComponent = component

  /**
   * Stored exactly as received; inside this class only lifecycleOf in the companion reads it, and
   * it returns this same reference.
   */
  public val lifecycle: SavedStateHandle = lifecycle

  // Each provider resolves its binding by the index it is created with.
  public val provider0: SwitchingProvider = SwitchingProvider(component, this, 0)

  /**
   * Properties initialize top to bottom during construction, and this is handed to each provider
   * while construction is still in progress. When provider1 is created, provider2 and every later
   * field are still unassigned.
   */
  public val provider1: SwitchingProvider = SwitchingProvider(component, this, 1)

  public val provider2: SwitchingProvider = SwitchingProvider(component, this, 2)

  public val provider3: SwitchingProvider = SwitchingProvider(component, this, 3)

  public val provider4: SwitchingProvider = SwitchingProvider(component, this, 4)

  public val provider5: SwitchingProvider = SwitchingProvider(component, this, 5)

  public val provider6: SwitchingProvider = SwitchingProvider(component, this, 6)

  public val provider7: SwitchingProvider = SwitchingProvider(component, this, 7)

  public val provider8: SwitchingProvider = SwitchingProvider(component, this, 8)

  public val provider9: SwitchingProvider = SwitchingProvider(component, this, 9)

  public val provider10: SwitchingProvider = SwitchingProvider(component, this, 10)

  public val provider11: SwitchingProvider = SwitchingProvider(component, this, 11)

  public val provider12: SwitchingProvider = SwitchingProvider(component, this, 12)

  public val provider13: SwitchingProvider = SwitchingProvider(component, this, 13)

  public val provider14: SwitchingProvider = SwitchingProvider(component, this, 14)

  public val provider15: SwitchingProvider = SwitchingProvider(component, this, 15)

  public val provider16: SwitchingProvider = SwitchingProvider(component, this, 16)

  public val provider17: SwitchingProvider = SwitchingProvider(component, this, 17)

  public val provider18: SwitchingProvider = SwitchingProvider(component, this, 18)

  public val provider19: SwitchingProvider = SwitchingProvider(component, this, 19)

  public val provider20: SwitchingProvider = SwitchingProvider(component, this, 20)

  public val provider21: SwitchingProvider = SwitchingProvider(component, this, 21)

  public val provider22: SwitchingProvider = SwitchingProvider(component, this, 22)

  public val provider23: SwitchingProvider = SwitchingProvider(component, this, 23)

  public val provider24: SwitchingProvider = SwitchingProvider(component, this, 24)

  public val provider25: SwitchingProvider = SwitchingProvider(component, this, 25)

  public val provider26: SwitchingProvider = SwitchingProvider(component, this, 26)

  public val provider27: SwitchingProvider = SwitchingProvider(component, this, 27)

  public val provider28: SwitchingProvider = SwitchingProvider(component, this, 28)

  public val provider29: SwitchingProvider = SwitchingProvider(component, this, 29)

  public val provider30: SwitchingProvider = SwitchingProvider(component, this, 30)

  public val provider31: SwitchingProvider = SwitchingProvider(component, this, 31)

  public val provider32: SwitchingProvider = SwitchingProvider(component, this, 32)

  public val provider33: SwitchingProvider = SwitchingProvider(component, this, 33)

  public val provider34: SwitchingProvider = SwitchingProvider(component, this, 34)

  public val provider35: SwitchingProvider = SwitchingProvider(component, this, 35)

  public val provider36: SwitchingProvider = SwitchingProvider(component, this, 36)

  public val provider37: SwitchingProvider = SwitchingProvider(component, this, 37)

  public val provider38: SwitchingProvider = SwitchingProvider(component, this, 38)

  public val provider39: SwitchingProvider = SwitchingProvider(component, this, 39)

  public val provider40: SwitchingProvider = SwitchingProvider(component, this, 40)

  public val provider41: SwitchingProvider = SwitchingProvider(component, this, 41)

  public val provider42: SwitchingProvider = SwitchingProvider(component, this, 42)

  public val provider43: SwitchingProvider = SwitchingProvider(component, this, 43)

  public val provider44: SwitchingProvider = SwitchingProvider(component, this, 44)

  public val provider45: SwitchingProvider = SwitchingProvider(component, this, 45)

  public val provider46: SwitchingProvider = SwitchingProvider(component, this, 46)

  public val provider47: SwitchingProvider = SwitchingProvider(component, this, 47)

  public val provider48: SwitchingProvider = SwitchingProvider(component, this, 48)

  public val provider49: SwitchingProvider = SwitchingProvider(component, this, 49)

  public val provider50: SwitchingProvider = SwitchingProvider(component, this, 50)

  public val provider51: SwitchingProvider = SwitchingProvider(component, this, 51)

  public val provider52: SwitchingProvider = SwitchingProvider(component, this, 52)

  public val provider53: SwitchingProvider = SwitchingProvider(component, this, 53)

  public val provider54: SwitchingProvider = SwitchingProvider(component, this, 54)

  public val provider55: SwitchingProvider = SwitchingProvider(component, this, 55)

  public val provider56: SwitchingProvider = SwitchingProvider(component, this, 56)

  public val provider57: SwitchingProvider = SwitchingProvider(component, this, 57)

  public val provider58: SwitchingProvider = SwitchingProvider(component, this, 58)

  public val provider59: SwitchingProvider = SwitchingProvider(component, this, 59)

  public val provider60: SwitchingProvider = SwitchingProvider(component, this, 60)

  public val provider61: SwitchingProvider = SwitchingProvider(component, this, 61)

  public val provider62: SwitchingProvider = SwitchingProvider(component, this, 62)

  public val provider63: SwitchingProvider = SwitchingProvider(component, this, 63)

  public val provider64: SwitchingProvider = SwitchingProvider(component, this, 64)

  public val provider65: SwitchingProvider = SwitchingProvider(component, this, 65)

  public val provider66: SwitchingProvider = SwitchingProvider(component, this, 66)

  public val provider67: SwitchingProvider = SwitchingProvider(component, this, 67)

  public val provider68: SwitchingProvider = SwitchingProvider(component, this, 68)

  public val provider69: SwitchingProvider = SwitchingProvider(component, this, 69)

  public val provider70: SwitchingProvider = SwitchingProvider(component, this, 70)

  public val provider71: SwitchingProvider = SwitchingProvider(component, this, 71)

  public val provider72: SwitchingProvider = SwitchingProvider(component, this, 72)

  public val provider73: SwitchingProvider = SwitchingProvider(component, this, 73)

  public val provider74: SwitchingProvider = SwitchingProvider(component, this, 74)

  public val provider75: SwitchingProvider = SwitchingProvider(component, this, 75)

  public val provider76: SwitchingProvider = SwitchingProvider(component, this, 76)

  public val provider77: SwitchingProvider = SwitchingProvider(component, this, 77)

  public val provider78: SwitchingProvider = SwitchingProvider(component, this, 78)

  public val provider79: SwitchingProvider = SwitchingProvider(component, this, 79)

  public val provider80: SwitchingProvider = SwitchingProvider(component, this, 80)

  public val provider81: SwitchingProvider = SwitchingProvider(component, this, 81)

  public val provider82: SwitchingProvider = SwitchingProvider(component, this, 82)

  public val provider83: SwitchingProvider = SwitchingProvider(component, this, 83)

  public val provider84: SwitchingProvider = SwitchingProvider(component, this, 84)

  public val provider85: SwitchingProvider = SwitchingProvider(component, this, 85)

  public val provider86: SwitchingProvider = SwitchingProvider(component, this, 86)

  public val provider87: SwitchingProvider = SwitchingProvider(component, this, 87)

  public val provider88: SwitchingProvider = SwitchingProvider(component, this, 88)

  public val provider89: SwitchingProvider = SwitchingProvider(component, this, 89)

  public val provider90: SwitchingProvider = SwitchingProvider(component, this, 90)

  public val provider91: SwitchingProvider = SwitchingProvider(component, this, 91)

  public val provider92: SwitchingProvider = SwitchingProvider(component, this, 92)

  public val provider93: SwitchingProvider = SwitchingProvider(component, this, 93)

  public val provider94: SwitchingProvider = SwitchingProvider(component, this, 94)

  public val provider95: SwitchingProvider = SwitchingProvider(component, this, 95)

  public val provider96: SwitchingProvider = SwitchingProvider(component, this, 96)

  public val provider97: SwitchingProvider = SwitchingProvider(component, this, 97)

  public val provider98: SwitchingProvider = SwitchingProvider(component, this, 98)

  public val provider99: SwitchingProvider = SwitchingProvider(component, this, 99)

  public val provider100: SwitchingProvider = SwitchingProvider(component, this, 100)

  public val provider101: SwitchingProvider = SwitchingProvider(component, this, 101)

  public val provider102: SwitchingProvider = SwitchingProvider(component, this, 102)

  public val provider103: SwitchingProvider = SwitchingProvider(component, this, 103)

  public val provider104: SwitchingProvider = SwitchingProvider(component, this, 104)

  public val provider105: SwitchingProvider = SwitchingProvider(component, this, 105)

  public val provider106: SwitchingProvider = SwitchingProvider(component, this, 106)

  public val provider107: SwitchingProvider = SwitchingProvider(component, this, 107)

  public val provider108: SwitchingProvider = SwitchingProvider(component, this, 108)

  public val provider109: SwitchingProvider = SwitchingProvider(component, this, 109)

  public val provider110: SwitchingProvider = SwitchingProvider(component, this, 110)

  public val provider111: SwitchingProvider = SwitchingProvider(component, this, 111)

  public val provider112: SwitchingProvider = SwitchingProvider(component, this, 112)

  public val provider113: SwitchingProvider = SwitchingProvider(component, this, 113)

  public val provider114: SwitchingProvider = SwitchingProvider(component, this, 114)

  public val provider115: SwitchingProvider = SwitchingProvider(component, this, 115)

  public val provider116: SwitchingProvider = SwitchingProvider(component, this, 116)

  public val provider117: SwitchingProvider = SwitchingProvider(component, this, 117)

  public val provider118: SwitchingProvider = SwitchingProvider(component, this, 118)

  public val provider119: SwitchingProvider = SwitchingProvider(component, this, 119)

  public val provider120: SwitchingProvider = SwitchingProvider(component, this, 120)

  public val provider121: SwitchingProvider = SwitchingProvider(component, this, 121)

  public val provider122: SwitchingProvider = SwitchingProvider(component, this, 122)

  public val provider123: SwitchingProvider = SwitchingProvider(component, this, 123)

  public val provider124: SwitchingProvider = SwitchingProvider(component, this, 124)

  public val provider125: SwitchingProvider = SwitchingProvider(component, this, 125)

  public val provider126: SwitchingProvider = SwitchingProvider(component, this, 126)

  public val provider127: SwitchingProvider = SwitchingProvider(component, this, 127)

  public val provider128: SwitchingProvider = SwitchingProvider(component, this, 128)

  public val provider129: SwitchingProvider = SwitchingProvider(component, this, 129)

  public val provider130: SwitchingProvider = SwitchingProvider(component, this, 130)

  public val provider131: SwitchingProvider = SwitchingProvider(component, this, 131)

  public val provider132: SwitchingProvider = SwitchingProvider(component, this, 132)

  public val provider133: SwitchingProvider = SwitchingProvider(component, this, 133)

  public val provider134: SwitchingProvider = SwitchingProvider(component, this, 134)

  public val provider135: SwitchingProvider = SwitchingProvider(component, this, 135)

  public val provider136: SwitchingProvider = SwitchingProvider(component, this, 136)

  public val provider137: SwitchingProvider = SwitchingProvider(component, this, 137)

  public val provider138: SwitchingProvider = SwitchingProvider(component, this, 138)

  public val provider139: SwitchingProvider = SwitchingProvider(component, this, 139)

  public val provider140: SwitchingProvider = SwitchingProvider(component, this, 140)

  public val provider141: SwitchingProvider = SwitchingProvider(component, this, 141)

  public val provider142: SwitchingProvider = SwitchingProvider(component, this, 142)

  public val provider143: SwitchingProvider = SwitchingProvider(component, this, 143)

  public val provider144: SwitchingProvider = SwitchingProvider(component, this, 144)

  public val provider145: SwitchingProvider = SwitchingProvider(component, this, 145)

  public val provider146: SwitchingProvider = SwitchingProvider(component, this, 146)

  /**
   * Indices run from 0 to 148 with no gaps, and getHiltViewModelMap pairs provider n with exactly
   * one class-name string, 149 entries in all. Adding a view model needs both a new field with the
   * next index and a matching map entry. The map is keyed by fully qualified class names written
   * as strings, so moving or renaming a view model class also means changing its string, or the
   * factory will not find it.
   */
  public val provider147: SwitchingProvider = SwitchingProvider(component, this, 147)

  /** The device details' map view model (DeviceDetailsDestination asks the Hilt factory for it). */
  public val provider148: SwitchingProvider = SwitchingProvider(component, this, 148)

  /**
   * Each call builds a new BridgeStatusUpdater from four bindings: the bridge DAO, the bridge
   * status repository, the bridge repository and the device DAO. The arguments are positional, so
   * reordering them either fails to compile or, where two parameters share a type, quietly swaps
   * dependencies.
   */
  public fun createStateUseCase(): BridgeStatusUpdater = BridgeStatusUpdater(component.bridgeDaoProvider.get(),
      component.bridgeStatusRepositoryProvider.get(),
      component.bridgeRepositoryProvider.get(),
      component.deviceDaoProvider.get())

  /**
   * AppTaskHandler is built here and in six other methods, each with a different argument list, so
   * the returned object's wiring depends on which method made it. The declared type alone does not
   * tell a caller which one it holds. This version takes the camera connection manager, the camera
   * DAO and the API client.
   */
  public fun createPairingController(): AppTaskHandler = AppTaskHandler(component.cameraConnectionManagerProvider.get(),
      component.cameraDaoProvider.get(),
      component.apiClientProvider.get())

  /**
   * Builds a new app.backend.DeviceDao on each call and passes authApolloClient.get() twice. get()
   * runs once for each argument, so whether both slots hold the same client depends on how that
   * provider is scoped. createRalnoRixUseCase constructs its own DeviceDao the same way, so the
   * two handlers never share one.
   */
  public fun createAccessController(): AppTaskHandler = AppTaskHandler(component.deviceDaoProvider.get(),
      app.backend.DeviceDao(component.authApolloClient.get(), component.authApolloClient.get()),
      component.lockControllerFactoryProvider.get())

  /**
   * Fills a Holder by property assignment instead of through constructor arguments.
   */
  public fun createSessionSettings(): Holder {
    // All six dependencies are fetched before the Holder exists. If a provider throws, no
    // half-filled Holder is left behind.
    val noAuthApiClient = component.noAuthApiClientProvider.get()
    val apiClient = component.apiClientProvider.get()
    val accessUserDao = component.accessUserDaoProvider.get()
    val appSettingsStore = component.appSettingsStoreProvider.get()
    // databaseStore() and accessRepository() are component methods rather than providers, and each
    // invocation of this factory calls them again.
    val databaseStore = component.databaseStore()
    val accessRepository = component.accessRepository()
    // Made with the no-argument constructor; its six properties are unset until the assignments
    // below, so it must not be handed out before the return.
    val holderImpl = Holder()
    holderImpl.noAuthApiClient = noAuthApiClient
    holderImpl.apiClient = apiClient
    holderImpl.accessUserDao = accessUserDao
    holderImpl.appSettingsStore = appSettingsStore
    holderImpl.databaseStore = databaseStore
    holderImpl.accessRepository = accessRepository
    return holderImpl
  }

  /**
   * Produces an AvailableDevicesUseCase, named by its full package because it is not imported. It
   * gets the accessory and bridge DAOs, the UI state holder, the screen navigator and the API
   * client.
   */
  public fun createCredentialsUseCase(): app.sync2.AvailableDevicesUseCase = app.sync2.AvailableDevicesUseCase(component.accessoryDaoProvider.get(),
      component.bridgeDaoProvider.get(), component.uiStateHolderProvider.get(),
      component.screenNavigatorProvider.get(), component.apiClientProvider.get())

  /**
   * LockListUseCase has no import, so Kotlin resolves it from this file's package, app.di. The
   * same holds for DeviceListUseCase further down. It is wired with the camera DAO, camera
   * controller registry, camera session store and API client.
   */
  public fun createLockListUseCase(): LockListUseCase = LockListUseCase(component.cameraDaoProvider.get(),
      component.cameraControllerRegistryProvider.get(), component.cameraSessionStoreProvider.get(),
      component.apiClientProvider.get())

  /**
   * Assembles a DeviceRepository from 17 bindings: the API client, the device, splice, SmartX,
   * lock, lock access, lock-related and accessory DAOs, the app database, the lock device and
   * accessory remote repositories, the hand transmitter DAO and the bridge DAO.
   * createConnectionManager calls this too, so each AccessoryManager gets a DeviceRepository of
   * its own.
   */
  public fun createSyncRepository(): DeviceRepository = DeviceRepository(component.apiClientProvider.get(),
      component.deviceDaoProvider.get(),
      component.spliceDeviceDaoProvider.get(), component.smartXDeviceDaoProvider.get(),
      component.lockRelationsDaoProvider.get(), component.lockDaoProvider.get(),
      component.lockDaoImplProvider.get(), component.lockAccessDaoProvider.get(),
      component.appDatabaseProvider.get(), component.lockRelatedDaoProvider.get(),
      component.everoxDaoProvider.get(), component.accessoryDaoProvider.get(),
      component.lockDeviceRepositoryProvider.get(), component.accessoryDaoImplProvider.get(),
      component.accessoryRemoteRepositoryProvider.get(),
      component.smartXHandTransmitterDaoProvider.get(), component.bridgeDaoProvider.get())

  /**
   * Creates an AppNavigator from nothing but the Application behind the component's application
   * context. No other component binding is read.
   */
  public fun createBleManager(): AppNavigator {
    // Contexts.getApplication looks up the Application for the stored context.
    // createServiceHandler and createSecureStorage begin with the same lookup and check.
    val application: Application =
        Contexts.getApplication(component.applicationContextModule.applicationContext)
    // A null Application ends the call with an exception here, before any constructor runs.
    Preconditions.checkNotNullFromProvides(application)
    return AppNavigator(application)
  }

  /**
   * Each call builds a LoginUseCase from the unauthenticated and authenticated API clients, the
   * app settings store, the screen navigator, the login state store and the result of
   * component.createPreferenceStore(). That last method is called again on every invocation.
   */
  public fun createLockRepository(): LoginUseCase = LoginUseCase(component.noAuthApiClientProvider.get(),
      component.appSettingsStoreProvider.get(), component.apiClientProvider.get(),
      component.screenNavigatorProvider.get(), component.loginStateStoreProvider.get(),
      component.createPreferenceStore())

  /**
   * Builds a QrCodeValidator over the API client, the app settings store, the device and bridge
   * DAOs and the device lock repository.
   */
  public fun createNotificationHandler(): QrCodeValidator = QrCodeValidator(component.apiClientProvider.get(),
      component.appSettingsStoreProvider.get(), component.deviceDaoProvider.get(),
      component.bridgeDaoProvider.get(), component.deviceLockRepositoryProvider.get())

  /**
   * Passes 18 bindings to InvitationPairingService. The DAO sequence resembles the one in
   * createSyncRepository but is not the same: here lockRelatedDao comes before lockAccessDao, and
   * everoxDao follows them. Copying an argument list between the two methods would therefore
   * misplace dependencies.
   */
  public fun createSyncWorkerFactory(): InvitationPairingService = InvitationPairingService(component.connectionSoundPlayerProvider.get(),
        component.apiClientProvider.get(), component.deviceDaoProvider.get(),
        component.spliceDeviceDaoProvider.get(), component.smartXDeviceDaoProvider.get(),
        component.lockRelationsDaoProvider.get(), component.lockDaoProvider.get(),
        component.lockDaoImplProvider.get(), component.lockRelatedDaoProvider.get(),
        component.lockAccessDaoProvider.get(), component.everoxDaoProvider.get(),
        component.bleScannerProvider.get(), component.appDatabaseProvider.get(),
        component.deviceControllerCacheProvider.get(),
        component.lockControllerFactoryProvider.get(), component.bridgeDaoProvider.get(),
        component.appSettingsStoreProvider.get(), component.eventHistoryProvider.get())

  /**
   * Builds a SessionHolder around a ContactsObserver created on the spot.
   */
  public fun createServiceHandler(): SessionHolder {
    val application: Application =
        Contexts.getApplication(component.applicationContextModule.applicationContext)
    Preconditions.checkNotNullFromProvides(application)
    val transactionHelper = component.transactionHelperProvider.get()
    // The Handler from mainHandlerProvider is declared as android.os.Handler, so a change to that
    // binding's type breaks this line at compile time.
    val handler: Handler = component.mainHandlerProvider.get()
    // The arguments go in the order Application, transaction helper, Handler. A new observer is
    // made on every call, so no two SessionHolders from this method share one.
    val contactsObserver = ContactsObserver(application, transactionHelper, handler)
    // The literal 8 is passed to SessionHolder unchanged; callers of this factory cannot choose
    // another value.
    return SessionHolder(8, contactsObserver)
  }

  /**
   * AppTaskHandler wired with the lock-related DAO, the device DAO and the API client.
   */
  public fun createDeviceAccessController(): AppTaskHandler =
      AppTaskHandler(component.lockRelatedDaoProvider.get(),
      component.deviceDaoProvider.get(), component.apiClientProvider.get())

  /**
   * AppTaskHandler wired with the device and bridge DAOs and the alarm state storage.
   */
  public fun createAlarmController(): AppTaskHandler = AppTaskHandler(component.deviceDaoProvider.get(),
      component.bridgeDaoProvider.get(), component.alarmStateStorageProvider.get())

  /**
   * Builds a FactoryResetUseCase from the API client, the lock controller factory, the settings
   * repository and the device controller cache. createConnectionManager also calls this for each
   * AccessoryManager it builds.
   */
  public fun createLockSession(): FactoryResetUseCase = FactoryResetUseCase(component.apiClientProvider.get(),
      component.lockControllerFactoryProvider.get(), component.settingsRepository(),
      component.deviceControllerCacheProvider.get())

  /**
   * Needs only the API client and returns a new BridgeAdminSharingLoader on every call.
   */
  public fun createAuthRepository(): BridgeAdminSharingLoader =
      BridgeAdminSharingLoader(component.apiClientProvider.get())

  /**
   * Returns a GeofenceStore whose only dependency, geofenceDao, is assigned after the no-argument
   * constructor has run.
   */
  public fun createGeofenceStore(): GeofenceStore {
    val geofenceDao = component.geofenceDaoProvider.get()
    val store = GeofenceStore()
    // Until this assignment the store holds no DAO, so the store is returned only after the
    // assignment.
    store.geofenceDao = geofenceDao
    return store
  }

  /**
   * Builds a BackendDeviceSync from 35 positional arguments. Three are built inline rather than
   * taken from the component: DataMappers(16), a DeviceLockStatusSync and a CameraSyncer. The
   * DeviceLockStatusSync comes from the device and accessory DAOs, the controller cache, the
   * accessory repository and the lock status store. accessoryRepositoryProvider and
   * cameraDaoProvider are each asked twice, and whether the two values match depends on those
   * providers. Arguments are evaluated left to right, so a throwing provider stops construction
   * before later ones are asked.
   */
  public fun createMainRepository(): BackendDeviceSync = BackendDeviceSync(component.spliceDeviceDaoProvider.get(),
      component.smartXDeviceDaoProvider.get(), component.apiClientProvider.get(),
      component.lockRelationsDaoProvider.get(),
      component.lockDaoProvider.get(), component.lockDaoImplProvider.get(),
      component.everoxDaoProvider.get(), component.lockAccessDaoProvider.get(),
      component.accessoryDaoProvider.get(), component.accessoryDaoImplProvider.get(),
      component.lockDeviceRepositoryProvider.get(), component.accessoryRemoteRepositoryProvider.get(),
      component.fingerprintRepositoryProvider.get(),
      component.fingerprintActionRepositoryProvider.get(),
      component.accessoryReaderProvider.get(),
      component.accessoryScheduleDaoProvider.get(),
      DataMappers(16), component.lanlaVelPinMappingDaoProvider.get(),
      DeviceLockStatusSync(component.deviceDaoProvider.get(), component.accessoryDaoProvider.get(),
      component.deviceControllerCacheProvider.get(), component.accessoryRepositoryProvider.get(),
      component.deviceLockStatusStoreProvider.get()),
      component.lockRelatedDaoProvider.get(),
      component.collectionRepositoryProvider.get(), component.syncManager(),
      component.smartXHandTransmitterDaoProvider.get(),
      component.bridgeDaoProvider.get(),
      component.bridgeRepositoryProvider.get(),
      component.accessoryRepositoryProvider.get(), component.obteLioRepositoryProvider.get(),
      component.accessUserDaoProvider.get(),
      component.lockAccessUserCrossRefDaoProvider.get(),
      component.ralnoRixUserDaoProvider.get(), component.infoStreamDownloaderProvider.get(),
      component.sharingSyncerProvider.get(), component.eventHistoryProvider.get(),
      component.cameraDaoProvider.get(),
      CameraSyncer(component.cameraDaoProvider.get(),
      component.cameraControllerRegistryProvider.get()))

  /**
   * Builds a DeviceListUseCase from the API client and the device, bridge and accessory DAOs.
   */
  public fun createDeviceListUseCase(): DeviceListUseCase = DeviceListUseCase(component.apiClientProvider.get(),
      component.deviceDaoProvider.get(), component.bridgeDaoProvider.get(),
      component.accessoryDaoProvider.get())

  /**
   * AppTaskHandler wired with the device DAO, the app settings store and the API client.
   */
  public fun createSyncUseCase(): AppTaskHandler = AppTaskHandler(component.deviceDaoProvider.get(),
      component.appSettingsStoreProvider.get(), component.apiClientProvider.get())

  /**
   * HandTransmitterScheduleLoader built over the lock controller factory, the hand transmitter
   * schedule DAO and the alarm state storage.
   */
  public fun createSyncManager(): HandTransmitterScheduleLoader =
      HandTransmitterScheduleLoader(component.lockControllerFactoryProvider.get(),
      component.handTransmitterScheduleDaoProvider.get(),
      component.alarmStateStorageProvider.get())

  /**
   * Builds an AccessoryManager from 14 arguments, two of which come from this class:
   * createSyncRepository() and createLockSession(). Kotlin evaluates arguments left to right, so
   * the new DeviceRepository is built before the FactoryResetUseCase. Each AccessoryManager
   * receives its own pair rather than shared instances.
   */
  public fun createConnectionManager(): AccessoryManager = AccessoryManager(component.bleScannerProvider.get(),
        component.lockControllerFactoryProvider.get(),
        component.alarmStateStorageProvider.get(), createSyncRepository(),
        component.deviceControllerCacheProvider.get(), component.apiClientProvider.get(),
        createLockSession(), component.appSettingsStoreProvider.get(),
        component.accessoryRepositoryProvider.get(), component.lockDeviceRepositoryProvider.get(),
        component.accessoryRemoteRepositoryProvider.get(), component.accessoryDaoImplProvider.get(),
        component.accessoryDaoProvider.get(),
        component.smartXHandTransmitterDaoProvider.get())

  /**
   * AppTaskHandler built from a new DeviceDao, the ralnoRixUserDao and the accessUserDao. The
   * DeviceDao is made the same way as in createAccessController, with authApolloClient requested
   * twice.
   */
  public fun createRalnoRixUseCase(): AppTaskHandler = AppTaskHandler(app.backend.DeviceDao(component.authApolloClient.get(), component.authApolloClient.get()),
      component.ralnoRixUserDaoProvider.get(), component.accessUserDaoProvider.get())

  /**
   * Returns a CrashlyticsController configured by seven property assignments after construction.
   */
  public fun createShareAccessRepository(): CrashlyticsController {
    // All seven bindings are read first, so a failing provider aborts the call before the object
    // is created.
    val shareAccessSession = component.shareAccessSessionProvider.get()
    val apiClient = component.apiClientProvider.get()
    val lockControllerFactory = component.lockControllerFactoryProvider.get()
    val accessUserDao = component.accessUserDaoProvider.get()
    val lockAccessUserCrossRefDao = component.lockAccessUserCrossRefDaoProvider.get()
    val appSettingsStore = component.appSettingsStoreProvider.get()
    val accessoryControllerFactory = component.accessoryControllerFactoryProvider.get()
    // The literal 0 goes to the constructor as is. The remaining dependencies are not constructor
    // parameters, so they stay unset until the assignments below.
    val repository = CrashlyticsController(0)
    repository.shareAccessSession = shareAccessSession
    repository.apiClient = apiClient
    repository.lockControllerFactory = lockControllerFactory
    repository.accessUserDao = accessUserDao
    repository.lockAccessUserCrossRefDao = lockAccessUserCrossRefDao
    repository.appSettingsStore = appSettingsStore
    repository.accessoryControllerFactory = accessoryControllerFactory
    return repository
  }

  /**
   * Builds a ShareAccessUseCase. Its last argument comes from component.binding96, cast with as to
   * AccessUserRepository. If that binding yields any other type, the call ends with
   * ClassCastException before the use case exists.
   */
  public fun createShareUseCase(): ShareAccessUseCase = ShareAccessUseCase(component.accessoryDaoProvider.get(),
      component.bridgeDaoProvider.get(), component.shareAccessSessionProvider.get(),
      component.screenNavigatorProvider.get(), component.deviceLockRepositoryProvider.get(),
      component.binding96.get() as app.ralsarix.repository.AccessUserRepository)

  /**
   * One call builds a chain of new objects. createConnectionManager makes a new AccessoryManager,
   * which itself gets a new DeviceRepository and FactoryResetUseCase. All of this goes into a new
   * AccessoryRemover together with the lock and accessory controller factories, the API client,
   * the accessory and settings repositories and the device controller cache. Calling this
   * repeatedly repeats the whole chain.
   */
  public fun createAccessoryRepository(): AccessoryRemover = AccessoryRemover(component.lockControllerFactoryProvider.get(),
      component.accessoryControllerFactoryProvider.get(), component.apiClientProvider.get(),
      component.accessoryRepositoryProvider.get(), component.settingsRepository(),
      component.deviceControllerCacheProvider.get(), createConnectionManager())

  /**
   * Returns a DeviceControllerLoader filled by property assignment with five dependencies, among
   * them the value from deviceControllerCacheProvider.
   */
  public fun createDeviceControllerCache(): DeviceControllerLoader {
    val apiClient = component.apiClientProvider.get()
    val deviceDao = component.deviceDaoProvider.get()
    val lockControllerFactory = component.lockControllerFactoryProvider.get()
    val settingsRepository = component.settingsRepository()
    val deviceControllerCache = component.deviceControllerCacheProvider.get()
    // Created only after all five values are in hand; its properties are empty until the
    // assignments below.
    val loaderImpl = DeviceControllerLoader()
    loaderImpl.apiClient = apiClient
    loaderImpl.deviceDao = deviceDao
    loaderImpl.lockControllerFactory = lockControllerFactory
    loaderImpl.settingsRepository = settingsRepository
    loaderImpl.deviceControllerCache = deviceControllerCache
    return loaderImpl
  }

  /**
   * Builds an AppTaskHandler from the Application, the API client and the app settings store,
   * after the same Application lookup and null check as createBleManager. It is the only
   * AppTaskHandler variant here that receives an Application.
   */
  public fun createSecureStorage(): AppTaskHandler {
    val application: Application =
        Contexts.getApplication(component.applicationContextModule.applicationContext)
    Preconditions.checkNotNullFromProvides(application)
    val apiClient = component.apiClientProvider.get()
    val appSettingsStore = component.appSettingsStoreProvider.get()
    return AppTaskHandler(application, apiClient, appSettingsStore)
  }

  /**
   * The view models this component builds, each under its class name with the provider of the same
   * index (the key order of ViewModelComponent.createViewModelMap); Hilt's view model factory looks
   * the requested class up here.
   */
  override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<androidx.lifecycle.ViewModel>> =
      dagger.internal.LazyClassKeyMap.of(mapOf<String, javax.inject.Provider<androidx.lifecycle.ViewModel>>(
      "app.access.AcceptAccessViewModel" to provider0,
      "com.bravenex.ralsarix.screen.settings.device.accessory.AccessoryActivateViewModel" to provider1,
      "app.access.AccessActivateViewModel" to provider2,
      "com.bravenex.ralsarix.screen.settings.device.accessory.AccessoryScanViewModel" to provider3,
      "com.bravenex.ralsarix.activity.ActivityViewModel" to provider4,
      "app.accessory.ui.AccessoryDetailsViewModel" to provider5,
      "com.bravenex.ralsarix.screen.settings.device.accessory.user.AddFingerprintUserViewModel" to provider6,
      "com.bravenex.ralsarix.screen.wizard.bordo.AddFingerprintViewModel" to provider7,
      "app.screen.AccessoryShareViewModel" to provider8,
      "app.screen.accessory.AccessoryViewModel" to provider9,
      "lockaccess.AccessUserScheduleViewModel" to provider10,
      "app.registration.AccountSetupViewModel" to provider11,
      "app.addaccessory.AddAccessoryViewModel" to provider12,
      "app.bridge.admin.AddBridgeAdminViewModel" to provider13,
      "app.lock.alarm.AlarmNotificationViewModel" to provider14,
      "com.bravenex.ralsarix.screen.settings.device.accessory.AvailableAccessoriesViewModel" to provider15,
      "app.bridge.wizard.AllowRemoteAccessViewModel" to provider16,
      "app.backstack.AppRatingViewModel" to provider17,
      "app.abuse.ui.AppSettingsViewModel" to provider18,
      "com.bravenex.ralsarix.screen.wizard.bordo.BordoUseFingerprintViewModel" to provider19,
      "app.abuse.ui.AppStateViewModel" to provider20,
      "app.di.AppViewModel" to provider21,
      "app.ui.screens.BackendSyncViewModel" to provider22,
      "app.bridge.admin.BridgeAdminsViewModel" to provider23,
      "app.bridge.wifi.BridgeChangeNetworkViewModel" to provider24,
      "app.bridge4.BridgeConfigurationViewModel" to provider25,
      "app.bridge.reset.BridgeFactoryResetViewModel" to provider26,
      "com.bravenex.ralsarix.screen.bridge.details.BridgeDetailsViewModel" to provider27,
      "app.ralnorix.BridgeRemoteAccessUsersViewModel" to provider28,
      "app.bridge4.BridgeSmartHomeViewModel" to provider29,
      "app.obtelio.BridgeViewModel" to provider30,
      "com.bravenex.ralsarix.screen.bridge.details.BridgeRebootViewModel" to provider31,
      "app.obtelio.BridgeViewModel2" to provider32,
      "com.bravenex.ralsarix.screen.bridge.wizard.BridgeSelectLockViewModel" to provider33,
      "accessory.ui2.ButtonConfigViewModel" to provider34,
      "com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardViewModel" to provider35,
      "app.camera3.CameraQrViewModel" to provider36,
      "app.camera3.CameraSearchViewModel" to provider37,
      "app.camera2.CameraSettingsViewModel" to provider38,
      "app.camera.ui.CameraViewModel" to provider39,
      "app.camera3.CameraWizardManualViewModel" to provider40,
      "accessory.ui2.ChangeHandTransmitterButtonViewModel" to provider41,
      "app.collection2.CollectionViewModel" to provider42,
      "app.registration.ConfirmEmailViewModel" to provider43,
      "app.calibration2.CylinderSettingsViewModel" to provider44,
      "app.taldezo.CylinderTrialRunViewModel" to provider45,
      "app.account.ui.DeviceListViewModel" to provider46,
      "app.push.events.DeviceNotificationSettingsViewModel" to provider47,
      "app.abus.ui2.DeviceSettingsViewModel" to provider48,
      "app.devicelist.ui.DevicesViewModel" to provider49,
      "app.access.EnterAccessCodeViewModel" to provider50,
      "app.backstack.FeedbackViewModel" to provider51,
      "app.bridge.admin.FillWifiDetailsViewModel" to provider52,
      "com.bravenex.ralsarix.screen.pin.CheckEmailViewModel" to provider53,
      "app.fingerprint.FingerprintListAdminViewModel" to provider54,
      "app.fingerprint.FingerprintListUserViewModel" to provider55,
      "com.bravenex.ralsarix.screen.access.contacts.ContactsViewModel" to provider56,
      "app.ui.screens.FirmwareUpdateViewModel" to provider57,
      "app.auth.reset.ForgotPasswordViewModel" to provider58,
      "app.taldezo.GenericSuccessViewModel" to provider59,
      "app.geofence2.GeofenceViewModel" to provider60,
      "com.bravenex.ralsarix.screen.tutorial.DemountKeyTutorialViewModel" to provider61,
      "app.calibration2.HandsfreeCalibrationViewModel" to provider62,
      "app.compose.HandsfreeLockViewModel" to provider63,
      "com.bravenex.ralsarix.screen.settings.device.accessory.EnsureAccessorySyncedViewModel" to provider64,
      "app.help.ui.HelpAndSupportViewModel" to provider65,
      "com.bravenex.ralsarix.dialog.EnsureDeviceConnectedViewModel" to provider66,
      "app.infostream.InfoStreamViewModel" to provider67,
      "com.bravenex.ralsarix.screen.wizard.info.EnsureMountedViewModel" to provider68,
      "app.ui.screens.InstallFirmwareViewModel" to provider69,
      "app.bridge.admin.InviteAdminViaEmailViewModel" to provider70,
      "lockaccess.InvitedUserViewModel" to provider71,
      "com.bravenex.ralsarix.screen.wizard.bordo.FingerprintListViewModel" to provider72,
      "app.keyless2.KeylessBannerViewModel" to provider73,
      "keyless.KeylessSettingsViewModel" to provider74,
      "app.keyless.KeylessViewModel" to provider75,
      "app.keypad.KeypadConfigViewModel" to provider76,
      "app.keypad.KeypadSoundViewModel" to provider77,
      "app.keypad.KeypadUsersViewModel" to provider78,
      "app.camera.link.LinkCameraViewModel" to provider79,
      "app.recalibrate.LockAliasViewModel" to provider80,
      "app.formfactor.LockScreenViewModel" to provider81,
      "app.lock.ui4.LockSettingsViewModel" to provider82,
      "app.calibration.LockSettingsViewModel" to provider83,
      "app.lock.ui4.LockSettingsViewModel2" to provider84,
      "app.lock.ui.LockViewModel" to provider85,
      "app.lock.control.LockViewModel" to provider86,
      "app.lock.ui5.LockWizardViewModel" to provider87,
      "app.login.LoginViewModel" to provider88,
      "com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelCodesViewModel" to provider89,
      "com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeViewModel" to provider90,
      "com.bravenex.ralsarix.screen.keycard.KeycardBackupViewModel" to provider91,
      "com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeViewModel2" to provider92,
      "app.lock.logs.LogsViewModel" to provider93,
      "cydania.MountLoxerisTutorialViewModel" to provider94,
      "com.bravenex.ralsarix.screen.settings.device.accessory.keypad.KeypadSetupCodeViewModel" to provider95,
      "app.recalibrate.MountViewModel" to provider96,
      "app.onboarding.OnboardingViewModel" to provider97,
      "app.resetlock.OpenResetLockViewModel" to provider98,
      "app.abuse.ui.PinChangeViewModel" to provider99,
      "app.abuse.ui.PinEntryViewModel" to provider100,
      "com.bravenex.ralsarix.screen.tutorial.cylinder.MeasureCylinderTutorialViewModel" to provider101,
      "app.abuse.ui.PinResetViewModel" to provider102,
      "app.abuse.ui.PinViewModel" to provider103,
      "app.taldezo.ProceedViewModel" to provider104,
      "app.account.ProfileEditViewModel" to provider105,
      "app.profile.ProfileViewModel" to provider106,
      "app.qrscan.QrScanViewModel" to provider107,
      "app.lock.ui4.RecalibrateViewModel" to provider108,
      "app.recalibrate.RecalibrateViewModel" to provider109,
      "app.calibration.RecalibrateViewModel" to provider110,
      "app.detail.ReportViewModel" to provider111,
      "app.resetlock.ResetConfigViewModel" to provider112,
      "app.resetlock.ResetLockAccessoriesInfoViewModel" to provider113,
      "app.auth.reset.ResetPasswordViewModel" to provider114,
      "app.lock.ui5.ScanResultNavigator" to provider115,
      "app.pairing.ScanViewModel" to provider116,
      "schedule.ScheduleViewModel" to provider117,
      "com.bravenex.ralsarix.screen.settings.device.reset.ResetProductViewModel" to provider118,
      "app.auth.reset.SecurityCodeViewModel" to provider119,
      "com.bravenex.ralsarix.screen.settings.device.accessory.scanner.ScannerNavigationViewModel" to provider120,
      "com.bravenex.ralsarix.screen.settings.device.accessory.scanner.ScannerSelectLedSignalViewModel" to provider121,
      "com.bravenex.ralsarix.screen.settings.device.accessory.user.FingerprintUsersViewModel" to provider122,
      "app.ui.screens.SettingsViewModel" to provider123,
      "app.screen.settings.SettingsViewModel" to provider124,
      "com.bravenex.ralsarix.screen.wizard.bordo.SelectFingerprintFingerViewModel" to provider125,
      "app.share.access.ShareAccessEmailViewModel" to provider126,
      "app.screen.ShareAccessManualCodeViewModel" to provider127,
      "app.screen.ShareAccessManualConfirmationViewModel" to provider128,
      "com.bravenex.ralsarix.screen.access.share.ScheduleShareAccessViewModel" to provider129,
      "app.screen.ShareAccessManualViewModel" to provider130,
      "app.share.access.ShareAccessSuccessViewModel" to provider131,
      "app.screen.ShareAccessViewModel" to provider132,
      "app.lock.smartx.SmartXViewModel" to provider133,
      "app.taldezo.TaldeZoViewModel" to provider134,
      "app.lock.ui4.TonesViewModel" to provider135,
      "com.bravenex.ralsarix.screen.access.share.ShareAccessBridgeViewModel" to provider136,
      "com.bravenex.ralsarix.screen.access.share.ShareAccessOverviewViewModel" to provider137,
      "com.bravenex.ralsarix.screen.access.share.ShareAccessViewModel2" to provider138,
      "app.recalibrate.ToneViewModel" to provider139,
      "app.tutorial.TutorialViewModel" to provider140,
      "com.bravenex.ralsarix.screen.start.StartViewModel" to provider141,
      "app.onboarding2.TutorialViewModel" to provider142,
      "com.bravenex.ralsarix.screen.login.TwoFactorAuthViewModel" to provider143,
      "app.camera3.WizardStartViewModel" to provider144,
      "app.lock.ui5.WizardViewModel" to provider145,
      "app.zalmerix.ZalmeRixViewModel" to provider146,
      "com.bravenex.ralsarix.screen.wizard.WizardStartViewModel" to provider147,
      "app.devicedetails.DeviceDetailsViewModel" to provider148,
      ))

  /** No view model here is built with assisted arguments. */
  override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

  public companion object {
    // Static access to the lifecycle held by a retained component.
    @JvmStatic
    public fun lifecycleOf(component: ActivityRetainedCImpl): SavedStateHandle = component.lifecycle
  }
}
