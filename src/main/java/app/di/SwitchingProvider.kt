/*
 * Builds one view model per call to get(), picking the concrete class and its constructor
 * arguments from the fixed integer id given when the provider was made. Dependencies come from two
 * places. The application component, reached through c, supplies providers and a few factory
 * calls. The retained component, reached through r, supplies the lifecycle argument and create*
 * factory calls. One instance only ever yields one view model class, so each class needs its own
 * instance with its own id. Helpers that have no binding of their own, such as sync workers, use
 * cases and database DAOs, are assembled inline inside the branch that needs them. The private
 * deviceApi() and contactsObserver() helpers build their objects the same way.
 */
package app.di

import androidx.lifecycle.ViewModel
import javax.inject.Provider

/**
 * The view models' provider of [ActivityRetainedCImpl] (the view-model component): each of its 149
 * fields holds one, told apart by [id], and get() builds the view model of that index from the
 * application component's bindings and the view-model component's factories, with the saved state
 * handle of the entry that asked for it. The index order is the one of
 * [ViewModelComponent.createViewModelMap]'s keys and of [ActivityRetainedCImpl.getHiltViewModelMap].
 * Each call builds a new view model; the store of the entry keeps it.
 */
class SwitchingProvider(
    private val component: AppComponent,
    private val retained: ActivityRetainedCImpl,
    private val id: Int,
) : Provider<ViewModel> {

  /**
   * Read-only alias for component. The getter returns the constructor value on each access and
   * keeps no state, so the long argument lists in get() stay readable.
   */
  private val c: AppComponent get() = component

  /**
   * Alias for retained. Factory calls made through it, such as createLockSession() or
   * createBleManager(), run again every time a branch evaluates them, once per argument that names
   * them.
   */
  private val r: ActivityRetainedCImpl get() = retained

  /** The backend's device calls, over the signed-in Apollo client (as the backend repository's). */
  private fun deviceApi(): app.backend.DeviceDao =
      app.backend.DeviceDao(component.authApolloClient.get(), component.authApolloClient.get())

  /** The phone's contacts observer, as createServiceHandler builds it. */
  private fun contactsObserver(): app.ralsarix.repository.ContactsObserver =
      app.ralsarix.repository.ContactsObserver(
          dagger.hilt.android.internal.Contexts.getApplication(component.module.applicationContext),
          component.transactionHelperProvider.get(),
          component.mainHandlerProvider.get(),
      )

  /**
   * Kotlin evaluates each constructor's arguments left to right, so the provider get() calls and
   * factory calls run in the order they are listed. An argument that appears twice is fetched
   * twice. Each `as` cast narrows a binding whose declared type is wider, and a binding of another
   * runtime type throws ClassCastException here, while the view model is being built. Ids 0
   * through 148 each have a branch, and any other id reaches the else branch and throws
   * AssertionError carrying the id. For example, id 74 returns a new KeylessSettingsViewModel
   * without touching c or r.
   */
  override fun get(): ViewModel = when (id) {
      // The InvitationAcceptor is assembled here rather than fetched. It gets a SyncWorker built
      // over the lock repository holder and the resource provider, plus the navigator, the UI
      // state holder and an access controller from r. The navigator and UI state providers are
      // called again for the view model's own parameters.
      0 -> app.access.AcceptAccessViewModel(
          app.sync2.InvitationAcceptor(app.ralsarix.sync.SyncWorker(c.lockRepositoryHolder.get(), c.resourceProvider()), c.navigator.get(), c.uiStateHolder.get(), r.createAccessController()),
          c.lockRepositoryHolder.get(),
          c.navigator.get(),
          c.uiStateHolder.get(),
          c.resourceProvider(),
          r.lifecycle,
      )
      // The AccessoryActivator goes through the unauthenticated API client and a lock repository
      // that r creates for this call. The connection manager also comes from r, not from the
      // application component.
      1 -> com.bravenex.ralsarix.screen.settings.device.accessory.AccessoryActivateViewModel(
          c.stringResolver.get(),
          c.navigator.get(),
          c.uiStateHolder.get(),
          c.accessoryDao.get(),
          r.createConnectionManager(),
          app.sync2.AccessoryActivator(c.noAuthApiClient.get(), r.createLockRepository()),
          r.lifecycle,
      )
      // binding107 must be a SerialErrorDialogs. The FormFactorChecker wraps the same lock
      // controller registry that many other branches pass straight through.
      2 -> app.access.AccessActivateViewModel(
          c.navigator.get(),
          c.locationStateReceiver.get(),
          r.createSyncWorkerFactory(),
          c.settingsRepository.get(),
          c.bluetoothStateReceiver.get(),
          app.sync2.FormFactorChecker(c.lockControllerRegistry.get()),
          c.uiStateHolder.get(),
          c.lockDeviceRepository2.get(),
          c.resourceProvider(),
          (c.binding107.get() as app.serialdialog.SerialErrorDialogs),
          r.lifecycle,
      )
      // The bridge sync helper comes from a factory call on c, so every build of this view model
      // receives the result of a separate call. The bridge DAO and the connection registry come
      // from providers.
      3 -> com.bravenex.ralsarix.screen.settings.device.accessory.AccessoryScanViewModel(
          c.navigator.get(),
          c.uiStateHolder.get(),
          c.accessoryDao.get(),
          c.lockRepositoryHolder.get(),
          c.resourceProvider(),
          c.bridgeDao.get(),
          c.createBridgeSyncHelper(),
          c.connectionRegistry.get(),
          r.lifecycle,
      )
      // Repeats the InvitationAcceptor assembly of id 0 argument for argument, so a change to how
      // that acceptor is built must be made in both branches. The sync manager here comes from
      // c.createSyncManager(), while id 5 uses r.createSyncManager().
      4 -> com.bravenex.ralsarix.activity.ActivityViewModel(
          app.sync2.InvitationAcceptor(app.ralsarix.sync.SyncWorker(c.lockRepositoryHolder.get(), c.resourceProvider()), c.navigator.get(), c.uiStateHolder.get(), r.createAccessController()),
          c.navigator.get(),
          c.uiStateHolder.get(),
          c.settingsRepository.get(),
          c.logoutUseCase.get(),
          r.createLockRepository(),
          r.lifecycle,
          c.createSyncManager(),
          c.resourceProvider(),
      )
      // Only this branch uses deviceApi(), which builds a DeviceDao over the signed-in Apollo
      // client, and AccessoryRenamer pairs it with the accessory DAO. ButtonConfigDao is
      // constructed directly on the app database. The fourteenth parameter receives a literal
      // null.
      5 -> app.accessory.ui.AccessoryDetailsViewModel(
          c.connectionRegistry.get(),
          c.lockControllerRegistry.get(),
          c.accessoryControllerProvider.get(),
          c.navigator.get(),
          c.uiStateHolder.get(),
          c.deviceRepository.get(),
          c.lockDeviceRepository.get(),
          app.sync2.AccessoryActivator(c.noAuthApiClient.get(), r.createLockRepository()),
          c.stringResolver.get(),
          (c.binding117.get() as app.database.dao.AccessoryScheduleDao),
          app.database.dao.ButtonConfigDao(c.appDatabase.get()),
          r.createSyncManager(),
          app.sync2.AccessoryRenamer(deviceApi(), c.accessoryDao.get()),
          null,
          (c.binding109.get() as schedule.ScheduleContractHolder),
          (c.binding116.get() as app.sync2.AccessoryConnector),
          c.lanlaVelSetupState.get(),
          r.lifecycle,
      )
      // binding96 must be an AccessUserRepository. The share use case is a fresh
      // r.createShareUseCase() result for each build.
      6 -> com.bravenex.ralsarix.screen.settings.device.accessory.user.AddFingerprintUserViewModel(
          c.lockControllerRegistry.get(),
          c.accessoryControllerProvider.get(),
          c.navigator.get(),
          (c.binding96.get() as app.ralsarix.repository.AccessUserRepository),
          c.uiStateHolder.get(),
          r.createShareUseCase(),
          r.lifecycle,
      )
      // The session store is cast to ShareAccessSessionStore, a cast that the fingerprint and
      // share-access branches repeat. Here the lock session repository is the added source.
      7 -> com.bravenex.ralsarix.screen.wizard.bordo.AddFingerprintViewModel(
          c.lockControllerRegistry.get(),
          c.accessoryControllerProvider.get(),
          c.uiStateHolder.get(),
          c.navigator.get(),
          c.lockSessionRepository.get(),
          (c.shareAccessSessionStore.get() as com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore),
          r.lifecycle,
      )
      // Passes no lifecycle argument. accessoryRepository is cast to the DAO-package
      // AccessoryRepository, while accessoryRepository3 is passed uncast, so they are separate
      // bindings and cannot be swapped.
      8 -> app.screen.AccessoryShareViewModel(
          c.navigator.get(),
          (c.shareAccessSessionStore.get() as com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore),
          c.accessoryDao.get(),
          c.accessoryRepository3.get(),
          c.lockControllerRegistry.get(),
          c.uiStateHolder.get(),
          c.resourceProvider(),
          (c.accessoryRepository.get() as app.database.dao.AccessoryRepository),
          (c.binding116.get() as app.sync2.AccessoryConnector),
          c.accessoryControllerProvider.get(),
      )
      // The lifecycle is the second argument here, not the last, so argument position is not
      // uniform across branches and must follow each constructor's own order.
      9 -> app.screen.accessory.AccessoryViewModel(
          c.navigator.get(),
          r.lifecycle,
          c.uiStateHolder.get(),
          c.deviceRepository.get(),
          c.accessoryControllerProvider.get(),
      )
      // The longest argument list in get(): twenty-two arguments, nine of them cast.
      // DispatcherProvider is constructed directly with no arguments, so every build gets a new
      // one. Credentials come from r.createCredentialsUseCase().
      10 -> lockaccess.AccessUserScheduleViewModel(
          c.navigator.get(),
          c.uiStateHolder.get(),
          c.lockControllerRegistry.get(),
          r.lifecycle,
          c.stringResolver.get(),
          (c.binding50.get() as app.database.dao.LanlaVelPinMappingDao),
          (c.binding93.get() as app.bridge3.ObteLioRepository),
          c.lockDeviceRepository.get(),
          c.createPreferenceStore(),
          (c.binding109.get() as schedule.ScheduleContractHolder),
          c.accessoryControllerProvider.get(),
          (c.accessoryReader.get() as app.database.dao.AccessoryReader),
          (c.fingerprintActionRepository.get() as app.database.dao.FingerprintActionRepository),
          (c.fingerprintRepository.get() as app.database.dao.FingerprintRepository),
          dispatch.DispatcherProvider(),
          (c.accessoryRepository.get() as app.database.dao.AccessoryRepository),
          (c.binding116.get() as app.sync2.AccessoryConnector),
          c.accessoryDao.get(),
          c.deviceRepository.get(),
          r.createCredentialsUseCase(),
          (c.accessUserDao.get() as app.database.dao.AccessUserDao),
          c.lockRepositoryHolder.get(),
      )
      // RegistrationServices is built over the unauthenticated API client rather than the
      // signed-in Apollo client, and the view model takes only it and the navigator.
      11 -> app.registration.AccountSetupViewModel(
          c.navigator.get(),
          app.registration.RegistrationServices(c.noAuthApiClient.get()),
      )
      // The accessory reader and the fingerprint action repository are both narrowed from wider
      // bindings, and a mismatch fails here at construction.
      12 -> app.addaccessory.AddAccessoryViewModel(
          c.deviceRepository.get(),
          c.navigator.get(),
          (c.accessoryReader.get() as app.database.dao.AccessoryReader),
          (c.fingerprintActionRepository.get() as app.database.dao.FingerprintActionRepository),
          r.lifecycle,
      )
      // CrashlyticsController is assembled from seven providers. Its first argument is the session
      // store uncast, unlike the cast copies passed directly to view models. The same
      // seven-argument construction is repeated at ids 70, 126, 128 and 132.
      13 -> app.bridge.admin.AddBridgeAdminViewModel(
          c.accessRepository.get(),
          c.navigator.get(),
          c.uiStateHolder.get(),
          c.resourceProvider(),
          app.crashlytics.CrashlyticsController(c.shareAccessSessionStore.get(), c.lockRepositoryHolder.get(), c.lockControllerRegistry.get(), c.accessRepository.get(), c.lockAccessUserRepository.get(), c.settingsRepository.get(), c.accessoryControllerProvider.get()),
          c.settingsRepository.get(),
          r.lifecycle,
      )
      // createGeofenceStore() is called twice, once for the view model and once inside
      // PositionRepository, so the two receive the results of separate calls.
      14 -> app.lock.alarm.AlarmNotificationViewModel(
          r.createGeofenceStore(),
          app.lock.alarm.PositionRepository(r.createGeofenceStore()),
          c.lockDeviceRepository.get(),
          r.lifecycle,
      )
      // binding98 is narrowed to the app.sync2 BridgeUseCase. Most bridge branches below take it
      // the same way.
      15 -> com.bravenex.ralsarix.screen.settings.device.accessory.AvailableAccessoriesViewModel(
          c.navigator.get(),
          c.uiStateHolder.get(),
          c.bridgeDao.get(),
          (c.binding98.get() as app.sync2.BridgeUseCase),
          c.resourceProvider(),
          r.lifecycle,
      )
      // A new SyncWorker over the lock repository holder and the resource provider is built for
      // each instance. The access user repository comes through the binding96 cast.
      16 -> app.bridge.wizard.AllowRemoteAccessViewModel(
          (c.binding96.get() as app.ralsarix.repository.AccessUserRepository),
          app.ralsarix.sync.SyncWorker(c.lockRepositoryHolder.get(), c.resourceProvider()),
          c.uiStateHolder.get(),
          c.resourceProvider(),
          c.settingsRepository.get(),
          c.bridgeRepository.get(),
          c.lockDeviceRepository.get(),
          r.lifecycle,
          c.navigator.get(),
          c.accessRepository.get(),
      )
      // The BLE manager comes from r, so it is created per build alongside the settings repository
      // and the lifecycle.
      17 -> app.backstack.AppRatingViewModel(
          c.settingsRepository.get(),
          c.navigator.get(),
          r.createBleManager(),
          r.lifecycle,
      )
      // The first parameter receives a literal null. No lifecycle is passed.
      18 -> app.abuse.ui.AppSettingsViewModel(
          null,
          c.navigator.get(),
          c.uiStateHolder.get(),
          c.settingsRepository.get(),
      )
      // Only the navigator and the lifecycle are needed.
      19 -> com.bravenex.ralsarix.screen.wizard.bordo.BordoUseFingerprintViewModel(
          c.navigator.get(),
          r.lifecycle,
      )
      // Uses the application component's createSyncManager(), as the PIN branches at ids 99 to 103
      // do.
      20 -> app.abuse.ui.AppStateViewModel(
          c.createSyncManager(),
          c.navigator.get(),
          c.settingsRepository.get(),
          c.uiStateHolder.get(),
      )
      // The Application comes from Hilt's Contexts.getApplication over the module's application
      // context. scroll.gesture.BridgeUseCase is a different class from the app.sync2
      // BridgeUseCase cast elsewhere, despite the shared simple name.
      21 -> app.di.AppViewModel(
          c.bluetoothStateReceiver.get(),
          scroll.gesture.BridgeUseCase(dagger.hilt.android.internal.Contexts.getApplication(c.module.applicationContext)),
          c.notificationHelper.get(),
          (c.vibrationController.get() as com.bravenex.ralsarix.manager.VibrationController),
          (c.connectionSoundPlayer.get() as com.bravenex.ralsarix.manager.ConnectionSoundPlayer),
          c.appStateHolder.get(),
          c.appLifecycle.get(),
          c.lockDeviceRepository2.get(),
      )
      // Four dependencies: the UI state holder, the lock controller registry, the navigator and
      // the lifecycle.
      22 -> app.ui.screens.BackendSyncViewModel(
          c.uiStateHolder.get(),
          c.lockControllerRegistry.get(),
          c.navigator.get(),
          r.lifecycle,
      )
      // Both createAuthRepository() and createRalnoRixUseCase() are factory calls on r, made once
      // per build.
      23 -> app.bridge.admin.BridgeAdminsViewModel(
          (c.binding96.get() as app.ralsarix.repository.AccessUserRepository),
          r.createAuthRepository(),
          r.createRalnoRixUseCase(),
          c.settingsRepository.get(),
          c.navigator.get(),
          c.uiStateHolder.get(),
          c.resourceProvider(),
          (c.binding98.get() as app.sync2.BridgeUseCase),
          c.lockRepositoryHolder.get(),
          r.lifecycle,
      )
      // EmptyMarker is constructed directly. binding122 is passed uncast, unlike most numbered
      // bindings.
      24 -> app.bridge.wifi.BridgeChangeNetworkViewModel(
          c.navigator.get(),
          c.uiStateHolder.get(),
          com.bravenex.ralsarix.manager.EmptyMarker(),
          r.lifecycle,
          c.navEntry.get(),
          c.bluetoothStateReceiver.get(),
          c.bridgeControllerProvider.get(),
          c.bleScanner.get(),
          c.binding122.get(),
          c.connectionRegistry.get(),
          c.locationStateReceiver.get(),
      )
      // Takes the ObteLio repository through the binding93 cast, between the navigator and the
      // lifecycle.
      25 -> app.bridge4.BridgeConfigurationViewModel(
          c.navigator.get(),
          (c.binding93.get() as app.bridge3.ObteLioRepository),
          r.lifecycle,
      )
      // The factory reset screen combines the bridge controller provider and the BLE scanner with
      // both the Bluetooth and the location state receivers, plus the connection registry.
      26 -> app.bridge.reset.BridgeFactoryResetViewModel(
          c.bridgeControllerProvider.get(),
          c.bleScanner.get(),
          c.uiStateHolder.get(),
          c.navigator.get(),
          c.bluetoothStateReceiver.get(),
          c.locationStateReceiver.get(),
          c.connectionRegistry.get(),
          r.lifecycle,
      )
      // Mixes the bridge use case and the ObteLio repository, both cast, with the lock device
      // repository.
      27 -> com.bravenex.ralsarix.screen.bridge.details.BridgeDetailsViewModel(
          c.navigator.get(),
          c.uiStateHolder.get(),
          (c.binding98.get() as app.sync2.BridgeUseCase),
          c.resourceProvider(),
          c.lockDeviceRepository.get(),
          (c.binding93.get() as app.bridge3.ObteLioRepository),
          r.lifecycle,
      )
      // The remote-access user list draws on the access user repository and the bridge use case,
      // both narrowed by casts.
      28 -> app.ralnorix.BridgeRemoteAccessUsersViewModel(
          c.navigator.get(),
          (c.binding96.get() as app.ralsarix.repository.AccessUserRepository),
          c.settingsRepository.get(),
          c.lockDeviceRepository.get(),
          (c.binding98.get() as app.sync2.BridgeUseCase),
          c.uiStateHolder.get(),
          c.resourceProvider(),
          r.lifecycle,
      )
      // Three arguments besides the lifecycle: the ObteLio repository, the navigator and the
      // bridge use case.
      29 -> app.bridge4.BridgeSmartHomeViewModel(
          (c.binding93.get() as app.bridge3.ObteLioRepository),
          c.navigator.get(),
          (c.binding98.get() as app.sync2.BridgeUseCase),
          r.lifecycle,
      )
      // Same shape as id 32. The two ids map to different classes in the same package.
      30 -> app.obtelio.BridgeViewModel(
          c.navigator.get(),
          (c.binding98.get() as app.sync2.BridgeUseCase),
          r.lifecycle,
      )
      // binding98 appears twice in the list, as two separate get() calls that are each cast to
      // BridgeUseCase.
      31 -> com.bravenex.ralsarix.screen.bridge.details.BridgeRebootViewModel(
          c.bridgeControllerProvider.get(),
          c.bleScanner.get(),
          c.uiStateHolder.get(),
          c.navigator.get(),
          c.bluetoothStateReceiver.get(),
          c.locationStateReceiver.get(),
          (c.binding98.get() as app.sync2.BridgeUseCase),
          (c.binding98.get() as app.sync2.BridgeUseCase),
          c.resourceProvider(),
          r.lifecycle,
      )
      // Three-argument counterpart of id 30. Keep both ids pointing at their own class.
      32 -> app.obtelio.BridgeViewModel2(
          c.navigator.get(),
          (c.binding98.get() as app.sync2.BridgeUseCase),
          r.lifecycle,
      )
      // Reads the navigation entry provider in addition to the bridge DAO and the ObteLio
      // repository.
      33 -> com.bravenex.ralsarix.screen.bridge.wizard.BridgeSelectLockViewModel(
          c.navigator.get(),
          c.navEntry.get(),
          c.uiStateHolder.get(),
          (c.binding98.get() as app.sync2.BridgeUseCase),
          c.resourceProvider(),
          c.bridgeDao.get(),
          (c.binding93.get() as app.bridge3.ObteLioRepository),
          r.lifecycle,
      )
      // NotificationParamsHolder wraps a new ButtonConfigDao over the app database. Id 41 builds
      // it the same way.
      34 -> accessory.ui2.ButtonConfigViewModel(
          c.navigator.get(),
          c.accessoryControllerProvider.get(),
          app.notification.NotificationParamsHolder(app.database.dao.ButtonConfigDao(c.appDatabase.get())),
          c.uiStateHolder.get(),
          c.bleScanner.get(),
          r.lifecycle,
      )
      // The resource provider is called twice, once inside the SyncWorker and once as the last
      // argument. The sync repository comes from r.
      35 -> com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardViewModel(
          c.bleScanner.get(),
          c.uiStateHolder.get(),
          c.navigator.get(),
          r.createSyncRepository(),
          c.settingsRepository.get(),
          c.stringResolver.get(),
          (c.binding98.get() as app.sync2.BridgeUseCase),
          app.ralsarix.sync.SyncWorker(c.lockRepositoryHolder.get(), c.resourceProvider()),
          r.lifecycle,
          c.navEntry.get(),
          c.bridgeControllerProvider.get(),
          c.binding122.get(),
          c.connectionRegistry.get(),
          c.bridgeDao.get(),
          (c.binding93.get() as app.bridge3.ObteLioRepository),
          c.resourceProvider(),
      )
      // Needs only the UI state holder, the lanlaVel setup state and the navigator.
      36 -> app.camera3.CameraQrViewModel(
          c.uiStateHolder.get(),
          c.lanlaVelSetupState.get(),
          c.navigator.get(),
      )
      // Reads cameras through the camera DAO alongside the navigator and the UI state holder.
      37 -> app.camera3.CameraSearchViewModel(
          c.navigator.get(),
          c.uiStateHolder.get(),
          c.cameraDao.get(),
      )
      // This SyncWorker takes a CameraSyncer, built over the camera DAO and the camera controller
      // registry, as its second argument instead of the resource provider. Id 40 does the same.
      38 -> app.camera2.CameraSettingsViewModel(
          c.navigator.get(),
          c.uiStateHolder.get(),
          (c.binding123.get() as app.camera.session.CameraRepository),
          r.createPairingController(),
          c.deviceRepository.get(),
          c.cameraControllerRegistry.get(),
          c.lockRepositoryHolder.get(),
          app.ralsarix.sync.SyncWorker(c.lockRepositoryHolder.get(), app.sync2.CameraSyncer(c.cameraDao.get(), c.cameraControllerRegistry.get())),
          c.cameraControllerProvider.get(),
          c.cameraDao.get(),
          r.lifecycle,
      )
      // binding124 must be an ImageSaver and toastManager a ToastManager. The BLE manager comes
      // from r.
      39 -> app.camera.ui.CameraViewModel(
          c.cameraControllerProvider.get(),
          r.createBleManager(),
          c.navigator.get(),
          (c.binding123.get() as app.camera.session.CameraRepository),
          c.cameraSessionStore.get(),
          c.uiStateHolder.get(),
          (c.binding124.get() as app.camera.ui.ImageSaver),
          (c.toastManager.get() as com.bravenex.ralsarix.manager.ToastManager),
          r.lifecycle,
      )
      // The lock list use case comes from r. The camera-flavoured SyncWorker matches id 38.
      40 -> app.camera3.CameraWizardManualViewModel(
          c.navigator.get(),
          c.uiStateHolder.get(),
          r.createBleManager(),
          c.lanlaVelSetupState.get(),
          r.createLockListUseCase(),
          c.settingsRepository.get(),
          (c.binding123.get() as app.camera.session.CameraRepository),
          app.ralsarix.sync.SyncWorker(c.lockRepositoryHolder.get(), app.sync2.CameraSyncer(c.cameraDao.get(), c.cameraControllerRegistry.get())),
          r.lifecycle,
      )
      // The accessory repository comes from r.createAccessoryRepository(), not from a provider on
      // c.
      41 -> accessory.ui2.ChangeHandTransmitterButtonViewModel(
          c.accessoryControllerProvider.get(),
          c.uiStateHolder.get(),
          app.notification.NotificationParamsHolder(app.database.dao.ButtonConfigDao(c.appDatabase.get())),
          c.deviceRepository.get(),
          c.navigator.get(),
          r.createAccessoryRepository(),
          c.resourceProvider(),
          c.accessoryDao.get(),
          r.lifecycle,
      )
      // CollectionUseCase is built inline over the collection DAO and the lock repository holder.
      // Id 46 repeats this construction.
      42 -> app.collection2.CollectionViewModel(
          app.sync2.CollectionUseCase(c.collectionDao.get(), c.lockRepositoryHolder.get()),
          c.navigator.get(),
          r.lifecycle,
          c.lockDeviceRepository.get(),
          c.resourceProvider(),
      )
      // ObjectAdapter wraps the unauthenticated API client. Id 143 builds the same adapter.
      43 -> app.registration.ConfirmEmailViewModel(
          r.createLockRepository(),
          c.navigator.get(),
          c.uiStateHolder.get(),
          app.adapter.ObjectAdapter(c.noAuthApiClient.get()),
          r.lifecycle,
      )
      // The lifecycle is the first argument here. The access controller comes from r.
      44 -> app.calibration2.CylinderSettingsViewModel(
          r.lifecycle,
          c.navigator.get(),
          c.settingsRepository.get(),
          r.createAccessController(),
          c.lockDeviceRepository.get(),
      )
      // A trial run draws on the lock controller registry, the settings repository and the lock
      // device repository.
      45 -> app.taldezo.CylinderTrialRunViewModel(
          c.lockControllerRegistry.get(),
          c.navigator.get(),
          c.settingsRepository.get(),
          c.lockDeviceRepository.get(),
          r.lifecycle,
      )
      // Seventeen arguments and no lifecycle. The camera DAO, the controller provider, the session
      // store and the cast camera repository all feed the same list.
      46 -> app.account.ui.DeviceListViewModel(
          r.createMainRepository(),
          c.navigator.get(),
          (c.binding131.get() as app.sync2.InfoStreamDownloader),
          (c.binding132.get() as app.sync2.SharingSyncer),
          app.sync2.CollectionUseCase(c.collectionDao.get(), c.lockRepositoryHolder.get()),
          c.settingsRepository.get(),
          c.appStateHolder.get(),
          (c.binding93.get() as app.bridge3.ObteLioRepository),
          c.bridgeDao.get(),
          c.lockDeviceRepository2.get(),
          c.lanlaVelSetupState.get(),
          r.createStateUseCase(),
          c.lockDeviceRepository.get(),
          c.cameraDao.get(),
          c.cameraControllerProvider.get(),
          c.cameraSessionStore.get(),
          (c.binding123.get() as app.camera.session.CameraRepository),
      )
      // binding129 must be a DeviceNotificationRepository.
      47 -> app.push.events.DeviceNotificationSettingsViewModel(
          (c.binding129.get() as app.ralsarix.repository.DeviceNotificationRepository),
          c.uiStateHolder.get(),
          c.resourceProvider(),
          r.lifecycle,
      )
      // createAccessController() is called twice and lockControllerRegistry.get() twice, each as a
      // separate call. The Application itself is passed directly.
      48 -> app.abus.ui2.DeviceSettingsViewModel(
          r.createAccessController(),
          c.settingsRepository.get(),
          c.lockDeviceRepository2.get(),
          dagger.hilt.android.internal.Contexts.getApplication(c.module.applicationContext),
          r.createGeofenceStore(),
          (c.lockStateHandler.get() as app.sync2.LockStateHandler),
          c.uiStateHolder.get(),
          c.navigator.get(),
          r.createLockSession(),
          r.createAccessController(),
          c.lockControllerRegistry.get(),
          c.resourceProvider(),
          c.deviceRepository.get(),
          c.lockDeviceRepository.get(),
          c.lanlaVelSetupState.get(),
          c.lockControllerRegistry.get(),
          (c.binding71.get() as com.bravenex.ralsarix.manager.MotionDetector),
          r.lifecycle,
      )
      // binding120 is narrowed to ReportRepository, as at ids 51, 111 and 124.
      49 -> app.devicelist.ui.DevicesViewModel(
          (c.binding120.get() as app.sync2.ReportRepository),
          c.navigator.get(),
          c.lockDeviceRepository2.get(),
          c.accessoryDao.get(),
          c.bridgeDao.get(),
      )
      // The access code flow pairs an access controller from r with a new resource-provider
      // SyncWorker.
      50 -> app.access.EnterAccessCodeViewModel(
          r.createAccessController(),
          c.navigator.get(),
          r.lifecycle,
          app.ralsarix.sync.SyncWorker(c.lockRepositoryHolder.get(), c.resourceProvider()),
          c.uiStateHolder.get(),
      )
      // Reuses the ReportRepository cast together with the settings repository.
      51 -> app.backstack.FeedbackViewModel(
          (c.binding120.get() as app.sync2.ReportRepository),
          c.navigator.get(),
          c.uiStateHolder.get(),
          c.settingsRepository.get(),
      )
      // Takes the navigation entry, the navigator and the lifecycle only.
      52 -> app.bridge.admin.FillWifiDetailsViewModel(
          c.navEntry.get(),
          c.navigator.get(),
          r.lifecycle,
      )
      // Only the navigator and the lifecycle are needed.
      53 -> com.bravenex.ralsarix.screen.pin.CheckEmailViewModel(
          c.navigator.get(),
          r.lifecycle,
      )
      // Combines the fingerprint action repository and the access user repository casts with a
      // share use case from r.
      54 -> app.fingerprint.FingerprintListAdminViewModel(
          c.navigator.get(),
          c.lockDeviceRepository.get(),
          (c.fingerprintActionRepository.get() as app.database.dao.FingerprintActionRepository),
          (c.binding96.get() as app.ralsarix.repository.AccessUserRepository),
          r.createShareUseCase(),
          r.lifecycle,
      )
      // The smallest fingerprint branch: the cast fingerprint repository and the lifecycle.
      55 -> app.fingerprint.FingerprintListUserViewModel(
          (c.fingerprintRepository.get() as app.database.dao.FingerprintRepository),
          r.lifecycle,
      )
      // contactsObserver() builds a ContactsObserver over the Application, the transaction helper
      // and the main handler, and ContactsLoader wraps it. This is the only branch that calls that
      // helper.
      56 -> com.bravenex.ralsarix.screen.access.contacts.ContactsViewModel(
          app.ralsarix.repository.ContactsLoader(contactsObserver()),
          c.navigator.get(),
          (c.lockRepository.get() as app.database.dao.LockRepository),
          c.lanlaVelSetupState.get(),
          r.lifecycle,
      )
      // The firmware update screen reads both the lock device repository2 and the accessory DAO.
      57 -> app.ui.screens.FirmwareUpdateViewModel(
          c.navigator.get(),
          c.lanlaVelSetupState.get(),
          c.accessoryControllerProvider.get(),
          c.lockDeviceRepository2.get(),
          c.accessoryDao.get(),
          r.lifecycle,
      )
      // Passes the unauthenticated API client directly, not wrapped in an adapter.
      58 -> app.auth.reset.ForgotPasswordViewModel(
          c.noAuthApiClient.get(),
          c.navigator.get(),
          c.uiStateHolder.get(),
          r.lifecycle,
      )
      // Needs the settings repository, the navigator and the lifecycle.
      59 -> app.taldezo.GenericSuccessViewModel(
          c.settingsRepository.get(),
          c.navigator.get(),
          r.lifecycle,
      )
      // The geofence store comes fresh from r for each build.
      60 -> app.geofence2.GeofenceViewModel(
          r.createGeofenceStore(),
          c.stringResolver.get(),
          c.uiStateHolder.get(),
          c.navigator.get(),
          c.lockControllerRegistry.get(),
          c.lockDeviceRepository.get(),
          c.lanlaVelSetupState.get(),
          c.appStateHolder.get(),
          r.lifecycle,
      )
      // Takes the resource provider first and the lifecycle second, a pattern shared by several
      // lock settings branches.
      61 -> com.bravenex.ralsarix.screen.tutorial.DemountKeyTutorialViewModel(
          c.resourceProvider(),
          r.lifecycle,
          c.uiStateHolder.get(),
          c.lockControllerRegistry.get(),
          c.lockDeviceRepository.get(),
      )
      // The access controller comes from r.createDeviceAccessController(), not from
      // createAccessController(). binding71 must be a MotionDetector.
      62 -> app.calibration2.HandsfreeCalibrationViewModel(
          c.lockControllerRegistry.get(),
          r.createDeviceAccessController(),
          (c.binding71.get() as com.bravenex.ralsarix.manager.MotionDetector),
          c.navigator.get(),
          c.resourceProvider(),
          c.stringResolver.get(),
          c.lockDeviceRepository.get(),
          r.lifecycle,
      )
      // Only the motion detector cast and the UI state holder.
      63 -> app.compose.HandsfreeLockViewModel(
          (c.binding71.get() as com.bravenex.ralsarix.manager.MotionDetector),
          c.uiStateHolder.get(),
      )
      // The sync check combines accessoryRepository3, the connection registry and the
      // AccessoryConnector cast.
      64 -> com.bravenex.ralsarix.screen.settings.device.accessory.EnsureAccessorySyncedViewModel(
          c.navigator.get(),
          c.accessoryRepository3.get(),
          c.connectionRegistry.get(),
          (c.binding116.get() as app.sync2.AccessoryConnector),
          r.lifecycle,
      )
      // HelpAndSupportUseCase is constructed with no arguments. Id 124 builds another one.
      65 -> app.help.ui.HelpAndSupportViewModel(
          c.navigator.get(),
          app.model.HelpAndSupportUseCase(),
      )
      // Both accessory repositories appear: accessoryRepository3 uncast, and accessoryRepository
      // cast to the DAO type.
      66 -> com.bravenex.ralsarix.dialog.EnsureDeviceConnectedViewModel(
          c.accessoryRepository3.get(),
          (c.accessoryRepository.get() as app.database.dao.AccessoryRepository),
          c.navigator.get(),
          c.lockDeviceRepository.get(),
          c.lanlaVelSetupState.get(),
          r.lifecycle,
      )
      // Uses the InfoStreamDownloader and SharingSyncer casts that id 46 also takes.
      67 -> app.infostream.InfoStreamViewModel(
          (c.binding131.get() as app.sync2.InfoStreamDownloader),
          (c.binding132.get() as app.sync2.SharingSyncer),
          c.navigator.get(),
      )
      // Takes the navigator, the UI state holder and the lifecycle.
      68 -> com.bravenex.ralsarix.screen.wizard.info.EnsureMountedViewModel(
          c.navigator.get(),
          c.uiStateHolder.get(),
          r.lifecycle,
      )
      // Firmware installation uses both the lock and the accessory controller providers.
      69 -> app.ui.screens.InstallFirmwareViewModel(
          c.lockControllerRegistry.get(),
          c.accessoryControllerProvider.get(),
          c.navigator.get(),
          r.lifecycle,
      )
      // Uses the shared seven-argument CrashlyticsController assembly from id 13.
      70 -> app.bridge.admin.InviteAdminViaEmailViewModel(
          c.navigator.get(),
          c.uiStateHolder.get(),
          app.crashlytics.CrashlyticsController(c.shareAccessSessionStore.get(), c.lockRepositoryHolder.get(), c.lockControllerRegistry.get(), c.accessRepository.get(), c.lockAccessUserRepository.get(), c.settingsRepository.get(), c.accessoryControllerProvider.get()),
          r.lifecycle,
      )
      // The invited user screen takes the registry, the device repository and the UI state.
      71 -> lockaccess.InvitedUserViewModel(
          c.navigator.get(),
          c.lockControllerRegistry.get(),
          c.lockDeviceRepository.get(),
          c.uiStateHolder.get(),
          r.lifecycle,
      )
      // The fingerprint list pairs the fingerprint repository cast with the session store cast.
      72 -> com.bravenex.ralsarix.screen.wizard.bordo.FingerprintListViewModel(
          (c.fingerprintRepository.get() as app.database.dao.FingerprintRepository),
          c.navigator.get(),
          c.lockControllerRegistry.get(),
          c.accessoryControllerProvider.get(),
          c.uiStateHolder.get(),
          (c.shareAccessSessionStore.get() as com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore),
          r.lifecycle,
      )
      // Two arguments and no navigator.
      73 -> app.keyless2.KeylessBannerViewModel(
          c.settingsRepository.get(),
          c.uiStateHolder.get(),
      )
      74 -> keyless.KeylessSettingsViewModel()
      // The access controller comes from r, and the rest come from c.
      75 -> app.keyless.KeylessViewModel(
          r.createAccessController(),
          c.lockControllerRegistry.get(),
          c.navigator.get(),
          c.lockDeviceRepository.get(),
          r.lifecycle,
      )
      // The lifecycle is the second argument, as at id 9.
      76 -> app.keypad.KeypadConfigViewModel(
          c.navigator.get(),
          r.lifecycle,
          c.uiStateHolder.get(),
          c.deviceRepository.get(),
          c.accessoryControllerProvider.get(),
      )
      // The keypad sound screen reads the app state holder first.
      77 -> app.keypad.KeypadSoundViewModel(
          c.appStateHolder.get(),
          c.deviceRepository.get(),
          c.uiStateHolder.get(),
          c.accessoryControllerProvider.get(),
          r.lifecycle,
      )
      // The share use case from r is the only factory call here.
      78 -> app.keypad.KeypadUsersViewModel(
          c.navigator.get(),
          c.lockDeviceRepository.get(),
          c.uiStateHolder.get(),
          (c.accessoryReader.get() as app.database.dao.AccessoryReader),
          c.accessoryControllerProvider.get(),
          c.deviceRepository.get(),
          r.createShareUseCase(),
          r.lifecycle,
      )
      // binding88 is passed uncast. lockRepository is narrowed to the DAO-package LockRepository.
      79 -> app.camera.link.LinkCameraViewModel(
          c.navigator.get(),
          c.uiStateHolder.get(),
          c.binding88.get(),
          (c.lockRepository.get() as app.database.dao.LockRepository),
          c.cameraDao.get(),
          c.settingsRepository.get(),
          (c.binding123.get() as app.camera.session.CameraRepository),
          r.lifecycle,
      )
      // The lock alias screen takes eight arguments in the same order as ids 83 and 84.
      80 -> app.recalibrate.LockAliasViewModel(
          c.resourceProvider(),
          c.navigator.get(),
          r.lifecycle,
          c.settingsRepository.get(),
          c.uiStateHolder.get(),
          c.lanlaVelSetupState.get(),
          c.lockControllerRegistry.get(),
          c.lockDeviceRepository.get(),
      )
      // The toast manager must be a ToastManager.
      81 -> app.formfactor.LockScreenViewModel(
          c.navigator.get(),
          c.lockDeviceRepository2.get(),
          c.lockControllerRegistry.get(),
          c.uiStateHolder.get(),
          (c.toastManager.get() as com.bravenex.ralsarix.manager.ToastManager),
          r.lifecycle,
      )
      // Same argument list as ids 86, 133, 135 and 139.
      82 -> app.lock.ui4.LockSettingsViewModel(
          c.resourceProvider(),
          r.lifecycle,
          c.uiStateHolder.get(),
          c.lockControllerRegistry.get(),
          c.lockDeviceRepository.get(),
      )
      // Identical argument order to id 84. The two ids map to classes in different packages.
      83 -> app.calibration.LockSettingsViewModel(
          c.resourceProvider(),
          c.navigator.get(),
          r.lifecycle,
          c.settingsRepository.get(),
          c.uiStateHolder.get(),
          c.lanlaVelSetupState.get(),
          c.lockControllerRegistry.get(),
          c.lockDeviceRepository.get(),
      )
      // Mirrors id 83. Changing one list does not change the other.
      84 -> app.lock.ui4.LockSettingsViewModel2(
          c.resourceProvider(),
          c.navigator.get(),
          r.lifecycle,
          c.settingsRepository.get(),
          c.uiStateHolder.get(),
          c.lanlaVelSetupState.get(),
          c.lockControllerRegistry.get(),
          c.lockDeviceRepository.get(),
      )
      // Twenty arguments, with a literal null as the eleventh. with(Screen) puts Screen's members
      // in scope for getArgs, which reads the DeviceDetails arguments from r.lifecycle. Only
      // lockDto is kept, read once when the view model is built.
      85 -> app.lock.ui.LockViewModel(
          c.lockDeviceRepository.get(),
          c.navigator.get(),
          c.uiStateHolder.get(),
          (c.toastManager.get() as com.bravenex.ralsarix.manager.ToastManager),
          c.lockControllerRegistry.get(),
          c.deviceRepository.get(),
          c.bridgeRepository.get(),
          (c.binding96.get() as app.ralsarix.repository.AccessUserRepository),
          c.stringResolver.get(),
          c.resourceProvider(),
          null,
          c.lockDeviceRepository2.get(),
          c.locationStateReceiver.get(),
          c.bluetoothStateReceiver.get(),
          c.eventHistory.get(),
          (c.binding107.get() as app.serialdialog.SerialErrorDialogs),
          r.createShareUseCase(),
          c.appLifecycle.get(),
          (c.fingerprintRepository.get() as app.database.dao.FingerprintRepository),
          with(com.bravenex.ralsarix.navigation.Screen) { r.lifecycle.getArgs<com.bravenex.ralsarix.navigation.Screen.DeviceDetails>() }.lockDto,
      )
      // Shares its simple name with the class at id 85 but lives in another package and takes only
      // five arguments.
      86 -> app.lock.control.LockViewModel(
          c.resourceProvider(),
          r.lifecycle,
          c.uiStateHolder.get(),
          c.lockControllerRegistry.get(),
          c.lockDeviceRepository.get(),
      )
      // AddLockUseCase is assembled inline from eight sources, including a lock session and a sync
      // repository from r. FormFactorChecker and CalibrationChecker each wrap another lock
      // controller registry get().
      87 -> app.lock.ui5.LockWizardViewModel(
          r.createAccessController(),
          c.uiStateHolder.get(),
          c.locationStateReceiver.get(),
          c.navigator.get(),
          c.lockControllerRegistry.get(),
          app.sync2.AddLockUseCase(c.settingsRepository.get(), c.lockControllerRegistry.get(), c.bleScanner.get(), r.createLockSession(), r.createSyncRepository(), (c.connectionSoundPlayer.get() as com.bravenex.ralsarix.manager.ConnectionSoundPlayer), c.stringResolver.get(), c.lockDeviceRepository2.get()),
          app.sync2.FormFactorChecker(c.lockControllerRegistry.get()),
          app.sync2.CalibrationChecker(c.lockControllerRegistry.get()),
          c.lockDeviceRepository.get(),
          c.bluetoothStateReceiver.get(),
          c.resourceProvider(),
          r.lifecycle,
      )
      // The only branch that passes the auth state holder.
      88 -> app.login.LoginViewModel(
          r.createLockRepository(),
          c.navigator.get(),
          c.uiStateHolder.get(),
          c.settingsRepository.get(),
          r.lifecycle,
          c.resourceProvider(),
          c.authStateHolder.get(),
      )
      // binding50 must be a LanlaVelPinMappingDao.
      89 -> com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelCodesViewModel(
          c.navigator.get(),
          c.lockControllerRegistry.get(),
          c.lockDeviceRepository.get(),
          (c.binding50.get() as app.database.dao.LanlaVelPinMappingDao),
          c.uiStateHolder.get(),
          r.createShareUseCase(),
          c.resourceProvider(),
          r.lifecycle,
      )
      // Takes the lanlaVel setup state and the session store cast.
      90 -> com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeViewModel(
          c.navigator.get(),
          c.lockControllerRegistry.get(),
          c.uiStateHolder.get(),
          c.lanlaVelSetupState.get(),
          (c.shareAccessSessionStore.get() as com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore),
          c.resourceProvider(),
          r.lifecycle,
      )
      // Credentials come from r.createCredentialsUseCase(), as at id 10.
      91 -> com.bravenex.ralsarix.screen.keycard.KeycardBackupViewModel(
          r.createCredentialsUseCase(),
          c.navigator.get(),
          r.lifecycle,
          c.uiStateHolder.get(),
          c.resourceProvider(),
          c.settingsRepository.get(),
          c.lanlaVelSetupState.get(),
      )
      // Six arguments, none of them cast.
      92 -> com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeViewModel2(
          c.lockDeviceRepository.get(),
          c.lockControllerRegistry.get(),
          c.uiStateHolder.get(),
          c.navigator.get(),
          c.resourceProvider(),
          r.lifecycle,
      )
      // settingsDao is narrowed to SettingsDao, as at id 148.
      93 -> app.lock.logs.LogsViewModel(
          c.lockControllerRegistry.get(),
          (c.settingsDao.get() as app.database.dao.SettingsDao),
          r.lifecycle,
      )
      // Only the navigator and the lifecycle are needed.
      94 -> cydania.MountLoxerisTutorialViewModel(
          c.navigator.get(),
          r.lifecycle,
      )
      // The lifecycle is the second argument. The session store is cast.
      95 -> com.bravenex.ralsarix.screen.settings.device.accessory.keypad.KeypadSetupCodeViewModel(
          c.accessoryControllerProvider.get(),
          r.lifecycle,
          c.navigator.get(),
          c.uiStateHolder.get(),
          (c.shareAccessSessionStore.get() as com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore),
      )
      // The mount screen takes seven arguments ending with the lifecycle.
      96 -> app.recalibrate.MountViewModel(
          c.settingsRepository.get(),
          c.navigator.get(),
          c.lockDeviceRepository.get(),
          c.uiStateHolder.get(),
          c.lockControllerRegistry.get(),
          c.resourceProvider(),
          r.lifecycle,
      )
      // The device manager provider appears only here and at id 124.
      97 -> app.onboarding.OnboardingViewModel(
          c.settingsRepository.get(),
          c.navigator.get(),
          c.deviceManagerProvider.get(),
          r.lifecycle,
      )
      // Reset opening uses the registry, the connection registry and the BLE scanner.
      98 -> app.resetlock.OpenResetLockViewModel(
          c.lockControllerRegistry.get(),
          c.connectionRegistry.get(),
          c.bleScanner.get(),
          c.navigator.get(),
          r.lifecycle,
      )
      // Like id 100, it takes a sync manager from c and the navigator.
      99 -> app.abuse.ui.PinChangeViewModel(
          c.createSyncManager(),
          c.navigator.get(),
      )
      // Same two arguments as id 99.
      100 -> app.abuse.ui.PinEntryViewModel(
          c.createSyncManager(),
          c.navigator.get(),
      )
      // The cylinder tutorial takes the string resolver and the UI state.
      101 -> com.bravenex.ralsarix.screen.tutorial.cylinder.MeasureCylinderTutorialViewModel(
          c.navigator.get(),
          c.stringResolver.get(),
          c.uiStateHolder.get(),
          r.lifecycle,
      )
      // The navigator comes first, then the sync manager.
      102 -> app.abuse.ui.PinResetViewModel(
          c.navigator.get(),
          c.createSyncManager(),
          c.lanlaVelSetupState.get(),
      )
      // The settings repository comes before the sync manager.
      103 -> app.abuse.ui.PinViewModel(
          c.settingsRepository.get(),
          c.navigator.get(),
          c.createSyncManager(),
      )
      // Needs only the navigator and the lifecycle.
      104 -> app.taldezo.ProceedViewModel(
          c.navigator.get(),
          r.lifecycle,
      )
      // RalsaRixWeb is built inline over the lock repository holder and the settings repository.
      105 -> app.account.ProfileEditViewModel(
          app.backend.RalsaRixWeb(c.lockRepositoryHolder.get(), c.settingsRepository.get()),
          c.stringResolver.get(),
          c.uiStateHolder.get(),
          c.navigator.get(),
          c.resourceProvider(),
          r.lifecycle,
      )
      // Two dependencies and no lifecycle.
      106 -> app.profile.ProfileViewModel(
          c.navigator.get(),
          c.uiStateHolder.get(),
      )
      // The QR scan screen reads the lanlaVel setup state.
      107 -> app.qrscan.QrScanViewModel(
          c.navigator.get(),
          c.lanlaVelSetupState.get(),
          c.uiStateHolder.get(),
          r.lifecycle,
      )
      // One of three RecalibrateViewModel classes, each in its own package. This one takes no lock
      // session.
      108 -> app.lock.ui4.RecalibrateViewModel(
          c.navigator.get(),
          c.lockControllerRegistry.get(),
          c.settingsRepository.get(),
          c.lanlaVelSetupState.get(),
          r.lifecycle,
      )
      // Same argument list as id 942, with the lock session from r first.
      109 -> app.recalibrate.RecalibrateViewModel(
          r.createLockSession(),
          c.navigator.get(),
          r.lifecycle,
          c.settingsRepository.get(),
          c.uiStateHolder.get(),
          c.lanlaVelSetupState.get(),
          c.lockControllerRegistry.get(),
      )
      // Identical arguments to id 933 but a different class.
      110 -> app.calibration.RecalibrateViewModel(
          r.createLockSession(),
          c.navigator.get(),
          r.lifecycle,
          c.settingsRepository.get(),
          c.uiStateHolder.get(),
          c.lanlaVelSetupState.get(),
          c.lockControllerRegistry.get(),
      )
      // The report screen combines the ReportRepository cast with three device sources.
      111 -> app.detail.ReportViewModel(
          c.settingsRepository.get(),
          c.navigator.get(),
          (c.binding120.get() as app.sync2.ReportRepository),
          c.uiStateHolder.get(),
          c.lockDeviceRepository2.get(),
          c.accessoryDao.get(),
          c.bridgeDao.get(),
          r.lifecycle,
      )
      // The reset configuration takes a lock session from r.
      112 -> app.resetlock.ResetConfigViewModel(
          c.lockControllerRegistry.get(),
          r.createLockSession(),
          c.resourceProvider(),
          c.uiStateHolder.get(),
          c.navigator.get(),
          r.lifecycle,
      )
      // Reads the device repository and the lanlaVel setup state.
      113 -> app.resetlock.ResetLockAccessoriesInfoViewModel(
          c.navigator.get(),
          c.uiStateHolder.get(),
          c.deviceRepository.get(),
          c.lanlaVelSetupState.get(),
          r.lifecycle,
      )
      // createLockRepository() is called twice, once inside AccessoryActivator and once directly,
      // giving two separate results.
      114 -> app.auth.reset.ResetPasswordViewModel(
          app.sync2.AccessoryActivator(c.noAuthApiClient.get(), r.createLockRepository()),
          r.createLockRepository(),
          c.navigator.get(),
          c.uiStateHolder.get(),
          r.lifecycle,
      )
      // lanlaVelSetupState.get() appears twice, as the fifth and seventh arguments. The
      // notification handler and the BLE manager come from r.
      115 -> app.lock.ui5.ScanResultNavigator(
          c.navigator.get(),
          r.createNotificationHandler(),
          c.uiStateHolder.get(),
          c.settingsRepository.get(),
          c.lanlaVelSetupState.get(),
          r.createBleManager(),
          c.lanlaVelSetupState.get(),
      )
      // The notification handler comes from r.
      116 -> app.pairing.ScanViewModel(
          r.createNotificationHandler(),
          c.navigator.get(),
      )
      // binding109 must be a ScheduleContractHolder.
      117 -> schedule.ScheduleViewModel(
          c.uiStateHolder.get(),
          (c.binding109.get() as schedule.ScheduleContractHolder),
          c.navigator.get(),
          c.lockDeviceRepository.get(),
          r.lifecycle,
      )
      // The bridge status repository provider appears only here.
      118 -> com.bravenex.ralsarix.screen.settings.device.reset.ResetProductViewModel(
          c.lockControllerRegistry.get(),
          c.accessoryControllerProvider.get(),
          c.navigator.get(),
          r.createLockSession(),
          c.uiStateHolder.get(),
          c.resourceProvider(),
          c.bridgeStatusRepositoryProvider.get(),
          c.lanlaVelSetupState.get(),
          c.accessoryRepository3.get(),
          r.lifecycle,
      )
      // The Holder lambda calls noAuthApiClient.get() only when the lambda runs, not while this
      // branch builds the view model.
      119 -> app.auth.reset.SecurityCodeViewModel(
          app.util.Holder { c.noAuthApiClient.get() },
          c.navigator.get(),
          c.uiStateHolder.get(),
          r.lifecycle,
          c.resourceProvider(),
      )
      // Takes only the navigator.
      120 -> com.bravenex.ralsarix.screen.settings.device.accessory.scanner.ScannerNavigationViewModel(
          c.navigator.get(),
      )
      // Takes the navigator and the lifecycle.
      121 -> com.bravenex.ralsarix.screen.settings.device.accessory.scanner.ScannerSelectLedSignalViewModel(
          c.navigator.get(),
          r.lifecycle,
      )
      // The fingerprint action repository cast sits between the controller provider and the
      // navigator.
      122 -> com.bravenex.ralsarix.screen.settings.device.accessory.user.FingerprintUsersViewModel(
          c.uiStateHolder.get(),
          c.accessoryControllerProvider.get(),
          (c.fingerprintActionRepository.get() as app.database.dao.FingerprintActionRepository),
          c.navigator.get(),
          r.lifecycle,
          c.deviceRepository.get(),
          c.lockDeviceRepository.get(),
      )
      // A single dependency, the settings repository.
      123 -> app.ui.screens.SettingsViewModel(
          c.settingsRepository.get(),
      )
      // BackendRepository is built with the signed-in Apollo client in both parameters, like
      // deviceApi() builds DeviceDao. ApplicationHolder wraps the Application from Hilt's Contexts
      // helper.
      124 -> app.screen.settings.SettingsViewModel(
          c.navigator.get(),
          c.settingsRepository.get(),
          r.createSessionSettings(),
          app.sync2.DeviceGroupAdapter(app.backend.BackendRepository(component.authApolloClient.get(), component.authApolloClient.get())),
          (c.binding120.get() as app.sync2.ReportRepository),
          app.model.HelpAndSupportUseCase(),
          c.deviceManagerProvider.get(),
          c.uiStateHolder.get(),
          c.logoutUseCase.get(),
          app.log.coroutine.ApplicationHolder(dagger.hilt.android.internal.Contexts.getApplication(c.module.applicationContext)),
      )
      // Finger selection takes both controller sources and the session store cast.
      125 -> com.bravenex.ralsarix.screen.wizard.bordo.SelectFingerprintFingerViewModel(
          c.navigator.get(),
          c.uiStateHolder.get(),
          c.lockControllerRegistry.get(),
          c.accessoryControllerProvider.get(),
          (c.shareAccessSessionStore.get() as com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore),
          r.lifecycle,
      )
      // PayloadDispatcher wraps the unauthenticated client. The CrashlyticsController assembly is
      // repeated from id 13.
      126 -> app.share.access.ShareAccessEmailViewModel(
          c.navigator.get(),
          c.uiStateHolder.get(),
          app.adapter.PayloadDispatcher(c.noAuthApiClient.get()),
          (c.shareAccessSessionStore.get() as com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore),
          c.resourceProvider(),
          app.crashlytics.CrashlyticsController(c.shareAccessSessionStore.get(), c.lockRepositoryHolder.get(), c.lockControllerRegistry.get(), c.accessRepository.get(), c.lockAccessUserRepository.get(), c.settingsRepository.get(), c.accessoryControllerProvider.get()),
          r.lifecycle,
      )
      // Takes the navigator, the session store cast and the lifecycle.
      127 -> app.screen.ShareAccessManualCodeViewModel(
          c.navigator.get(),
          (c.shareAccessSessionStore.get() as com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore),
          r.lifecycle,
      )
      // Confirmation uses the shared CrashlyticsController assembly.
      128 -> app.screen.ShareAccessManualConfirmationViewModel(
          c.uiStateHolder.get(),
          c.navigator.get(),
          c.resourceProvider(),
          (c.shareAccessSessionStore.get() as com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore),
          app.crashlytics.CrashlyticsController(c.shareAccessSessionStore.get(), c.lockRepositoryHolder.get(), c.lockControllerRegistry.get(), c.accessRepository.get(), c.lockAccessUserRepository.get(), c.settingsRepository.get(), c.accessoryControllerProvider.get()),
          r.lifecycle,
      )
      // Scheduling takes the ScheduleContractHolder cast and no lifecycle.
      129 -> com.bravenex.ralsarix.screen.access.share.ScheduleShareAccessViewModel(
          c.navigator.get(),
          (c.shareAccessSessionStore.get() as com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore),
          c.stringResolver.get(),
          (c.binding109.get() as schedule.ScheduleContractHolder),
      )
      // The settings repository comes first.
      130 -> app.screen.ShareAccessManualViewModel(
          c.settingsRepository.get(),
          c.navigator.get(),
          (c.shareAccessSessionStore.get() as com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore),
          r.lifecycle,
      )
      // Takes the navigator and the lifecycle.
      131 -> app.share.access.ShareAccessSuccessViewModel(
          c.navigator.get(),
          r.lifecycle,
      )
      // Passes no lifecycle. The CrashlyticsController is built inline again.
      132 -> app.screen.ShareAccessViewModel(
          (c.shareAccessSessionStore.get() as com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore),
          c.navigator.get(),
          c.lanlaVelSetupState.get(),
          c.uiStateHolder.get(),
          c.resourceProvider(),
          app.crashlytics.CrashlyticsController(c.shareAccessSessionStore.get(), c.lockRepositoryHolder.get(), c.lockControllerRegistry.get(), c.accessRepository.get(), c.lockAccessUserRepository.get(), c.settingsRepository.get(), c.accessoryControllerProvider.get()),
      )
      // Same five-argument shape as id 82.
      133 -> app.lock.smartx.SmartXViewModel(
          c.resourceProvider(),
          r.lifecycle,
          c.uiStateHolder.get(),
          c.lockControllerRegistry.get(),
          c.lockDeviceRepository.get(),
      )
      // Navigator and lifecycle only.
      134 -> app.taldezo.TaldeZoViewModel(
          c.navigator.get(),
          r.lifecycle,
      )
      // Same argument list as id 133.
      135 -> app.lock.ui4.TonesViewModel(
          c.resourceProvider(),
          r.lifecycle,
          c.uiStateHolder.get(),
          c.lockControllerRegistry.get(),
          c.lockDeviceRepository.get(),
      )
      // Combines the session store cast with the lock controller registry.
      136 -> com.bravenex.ralsarix.screen.access.share.ShareAccessBridgeViewModel(
          c.navigator.get(),
          (c.shareAccessSessionStore.get() as com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore),
          c.lockControllerRegistry.get(),
          c.uiStateHolder.get(),
          c.resourceProvider(),
      )
      // Eight arguments and no lifecycle.
      137 -> com.bravenex.ralsarix.screen.access.share.ShareAccessOverviewViewModel(
          c.navigator.get(),
          (c.shareAccessSessionStore.get() as com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore),
          c.stringResolver.get(),
          c.uiStateHolder.get(),
          c.accessoryControllerProvider.get(),
          c.lockControllerRegistry.get(),
          c.resourceProvider(),
          c.lockDeviceRepository.get(),
      )
      // The fingerprint repository cast follows the session store cast.
      138 -> com.bravenex.ralsarix.screen.access.share.ShareAccessViewModel2(
          c.navigator.get(),
          (c.shareAccessSessionStore.get() as com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore),
          (c.fingerprintRepository.get() as app.database.dao.FingerprintRepository),
          c.uiStateHolder.get(),
          c.lockDeviceRepository.get(),
          r.lifecycle,
      )
      // Same shape as id 135.
      139 -> app.recalibrate.ToneViewModel(
          c.resourceProvider(),
          r.lifecycle,
          c.uiStateHolder.get(),
          c.lockControllerRegistry.get(),
          c.lockDeviceRepository.get(),
      )
      // Shares its simple name with id 142, in another package.
      140 -> app.tutorial.TutorialViewModel(
          c.navigator.get(),
          r.lifecycle,
      )
      // Two dependencies and no lifecycle.
      141 -> com.bravenex.ralsarix.screen.start.StartViewModel(
          c.navigator.get(),
          c.uiStateHolder.get(),
      )
      // Counterpart of id 140.
      142 -> app.onboarding2.TutorialViewModel(
          c.navigator.get(),
          r.lifecycle,
      )
      // ObjectAdapter and a deferred Holder both wrap the unauthenticated client.
      143 -> com.bravenex.ralsarix.screen.login.TwoFactorAuthViewModel(
          r.createLockRepository(),
          app.adapter.ObjectAdapter(c.noAuthApiClient.get()),
          app.util.Holder { c.noAuthApiClient.get() },
          c.uiStateHolder.get(),
          c.navigator.get(),
          c.resourceProvider(),
      )
      // The BLE manager comes from r. No lifecycle is passed.
      144 -> app.camera3.WizardStartViewModel(
          c.navigator.get(),
          c.settingsRepository.get(),
          r.createBleManager(),
      )
      // Reads the camera DAO with the settings repository.
      145 -> app.lock.ui5.WizardViewModel(
          c.settingsRepository.get(),
          c.navigator.get(),
          c.cameraDao.get(),
      )
      // Uses the deferred Holder, as id 119 does.
      146 -> app.zalmerix.ZalmeRixViewModel(
          app.util.Holder { c.noAuthApiClient.get() },
          c.navigator.get(),
          c.uiStateHolder.get(),
          r.lifecycle,
      )
      // Reads the Bluetooth state receiver first.
      147 -> com.bravenex.ralsarix.screen.wizard.WizardStartViewModel(
          c.bluetoothStateReceiver.get(),
          c.navigator.get(),
          c.uiStateHolder.get(),
          r.lifecycle,
      )
      // Id 148 is the highest mapped id, and any larger id reaches the else branch and throws
      // AssertionError. The geofence store and the access controller both come from r.
      148 -> app.devicedetails.DeviceDetailsViewModel(
          r.createGeofenceStore(),
          r.createAccessController(),
          (c.settingsDao.get() as app.database.dao.SettingsDao),
          c.navigator.get(),
          c.lockDeviceRepository.get(),
          r.lifecycle,
      )
      else -> throw AssertionError(id)
  }
}
