/*
 * Implements the eight lock controller factories, one per lock family, and names them and three
 * sub-factories after the bindings the component's provider builds. Each create() reads
 * provider.component at call time and takes DAOs and the backend from its providers. It then calls
 * the family's constructor with a long positional argument list, so the argument order must follow
 * that constructor's parameters exactly. The Cfa3100, Everox, cylinder and Fca4100 factories share
 * one 27-argument layout through lockDevice and differ only in the settings sync they pass. The
 * SmartX, Splice, Cfa4100 and LanlaVel factories each spell out their own list because their
 * constructors take other parameters.
 */
package app.di

import app.accessory.sync2.CylinderLockDevice
import app.accessory.sync2.EveroxLockDevice
import app.ralsarix.sync2.ToneRepository
import app.accessory.sync2.Fca4100LockDevice
import app.accessory.sync2.LockDevice
import app.accessory.sync2.LockDeviceAlt
import app.accessory.sync2.LockPinMappingManager
import app.accessory.sync2.LockEntityComponents
import app.accessory.sync2.SmartXDeviceComponents
import app.bordo.LockBordoComponent
import app.bordo.SmartXBordoComponent
import app.connection.ConnectionSource
import app.continuation.FingerprintRepository
import app.doorlock.DoorLockController
import app.doorlock.DoorLockMonitor
import app.ralsarix.sync2.SmartXSettingsRepository
import app.smartx.SmartXDeviceStore
import app.bridge.login.BridgeLoginTask
import app.bridge6.BridgeCommandHandler
import app.connectivity.AccessoryNetworkSession
import app.database.dao.LanlaVelPinMappingDao
import app.event.DeviceLockViewModel
import app.firmware2.FirmwareUpdateViewModel
import app.flow2.RemoteLockClient
import app.lanlavel.state.LanlaVelSetupState
import app.lanlavel.sync.LanlaVelSync
import app.lock.LockDeviceHandler
import app.mapping.DataMappers
import app.ralsarix.sync2.CylinderSync
import app.ralsarix.sync2.Fca4100LockSync
import app.ralsarix.sync2.LockSettingsSynchronizer
import app.ralsarix.sync2.LockSynchronizer
import app.sound.SoundVolumeStore
import app.state2.AccessoryMetadataStore
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.xlock.LockConnection
import app.alarm.sensitivity.DeviceSyncController
import app.alarmstop.StopAlarmHandler
import app.battery.BatteryAlertViewModel
import app.compose.KeylessOpenController
import app.database.dao.LockDeviceRepository
import app.location.DeviceLocationUpdater
import app.lock.access.LockAccessUserSync
import app.lock.control2.OpenLockViewModel
import app.logs.LogsComponent
import app.operation.OperationDataViewModel
import app.ralsarix.sync2.LockSync
import app.schedule.LockScheduleRepository
import app.sync.DeviceSyncViewModel
import app.sync.UserAndScheduleSync
import com.bravenex.xlock.XLockSession

// The lock controller factories that the component's provider hands LockControllerRegistry
// (bindings 11, 67, 68, 69 and 70). Each create() builds a new controller for the stored entity
// over its BLE connection: the lock's components come from the component's builders (a new
// instance per controller), the three sub-factories from bindings 13, 14 and 15.

/** Binding 11: LanlaVel keypad locks. */
typealias AccessPolicy = LanlaVelLockControllerFactory

/** Binding 67: Cfa3100 locks. */
typealias CameraControllerHolder = Cfa3100LockControllerFactory

/** Binding 68: Cfa4100 locks. */
typealias CameraControllerProviderHolder = Cfa4100LockControllerFactory

/** Binding 69: Fca4100 locks. */
typealias CameraSessionHolder = Fca4100LockControllerFactory

/** Binding 70: cylinder locks. */
typealias CameraSessionHolder2 = CylinderLockControllerFactory

/** Binding 64: SmartX padlocks. */
typealias LockDaoHolder = SmartXLockControllerFactory

/** Binding 63: RalsaRix (Splice) locks. */
typealias AccessoryRepository2 = SpliceLockControllerFactory

/** Binding 72: Everox locks. */
typealias CameraSessionHolder3 = EveroxLockControllerFactory

/** Binding 13: the time sync sub-factory the lock sessions are given (it captures nothing). */
typealias Device2 = TimeSyncComponentFactory

/** Binding 14: the factory of the entity-bound device component (DeviceLockViewModel of the entity). */
typealias MobileDevice = DeviceDetailsFactory

/** Binding 15: the factory of the lock/unlock control component. */
typealias ChildDevice = DashboardViewModelFactory

/**
 * SmartX padlocks: the lock's components from the component's builders, its settings sync over the
 * SmartX rows and the backend (a second instance for the sound settings), its fingerprints.
 */
class SmartXLockControllerFactory(private val provider: ComponentProvider) : LockControllerSmartXFactory {
    /**
     * Reads the backend and the SmartX DAO once, so the controller and both
     * SmartXSettingsRepository instances share the same pair. The keyless open controller at the
     * end is built inline from six bindings, three of them cast to concrete types; if one of those
     * bindings yields another type, create() throws ClassCastException.
     */
    override fun create(entity: DeviceEntity, lockConnection: LockConnection): SmartXDeviceComponents {
        // Taken once, so every builder call below comes from the same component.
        val component = provider.component
        val backend = component.lockRepositoryHolder.get()
        val smartXDao = component.smartXDeviceDao.get()
        // Arguments bind by position to the parameters of SmartXDeviceComponents. The two
        // SmartXSettingsRepository arguments share a type, so exchanging their places still
        // compiles but gives each slot the other instance; both are built over the same DAO and
        // backend, so they start out alike.
        return SmartXDeviceComponents(
            entity,
            lockConnection,
            smartXDao,
            component.binding13.get(),
            component.binding14.get(),
            SmartXBordoComponent(),
            component.controlViewModel(),
            DeviceLockViewModel(),
            component.alertsViewModel(),
            component.notificationViewModel(),
            component.setupViewModel(),
            component.dashboardViewModel(),
            component.accessViewModel(),
            component.keysViewModel(),
            BridgeLoginTask(),
            component.locationViewModel(),
            AccessoryNetworkSession(),
            component.configurationViewModel(),
            AccessoryMetadataStore(),
            component.usersViewModel(),
            SmartXSettingsRepository(smartXDao, backend),
            component.feedbackViewModel(),
            SmartXSettingsRepository(smartXDao, backend),
            component.fingerprintRepositoryOf(),
            ConnectionSource(),
            component.lifecycleViewModel(),
            component.binding15.get(),
            app.compose.LockKeylessOpenController(
                component.notificationHelper.get(), component.toastManager.get() as com.bravenex.ralsarix.manager.ToastManager,
                component.screenNavigator.get() as app.navigation.ScreenNavigator, component.appStateRepository.get() as app.di.AppStateHolder,
                component.appLifecycle.get(), component.settingsRepository.get(),
            ),
        )
    }
}

/** RalsaRix (Splice) locks: the door lock's components, its controller and monitor. */
class SpliceLockControllerFactory(private val provider: ComponentProvider) : LockControllerSpliceFactory {
    /**
     * Returns LockEntityComponents where the interface declares LockSession, which Kotlin accepts
     * only because LockEntityComponents is a subtype of it. Of the three sub-factories it takes
     * only binding14, it takes no lock DAO, and it adds a geofence sync and a device tracking
     * sync, both over the backend.
     */
    override fun create(entity: DeviceEntity, lockConnection: LockConnection): LockEntityComponents {
        val component = provider.component
        // Every get() here is its own provider call: the two SmartXDeviceStore instances and the
        // two geofence syncs each receive what their provider returns at that moment, in
        // left-to-right argument order.
        return LockEntityComponents(
            entity,
            lockConnection,
            component.binding14.get(),
            LockBordoComponent(),
            component.controlViewModel(),
            DeviceLockViewModel(),
            component.alertsViewModel(),
            component.notificationViewModel(),
            component.dashboardViewModel(),
            component.accessViewModel(),
            component.keysViewModel(),
            BridgeLoginTask(),
            component.locationViewModel(),
            AccessoryNetworkSession(),
            component.configurationViewModel(),
            AccessoryMetadataStore(),
            component.usersViewModel(),
            component.feedbackViewModel(),
            component.fingerprintRepositoryOf(),
            DoorLockController(),
            SmartXDeviceStore(component.smartXDeviceDao.get()),
            DoorLockMonitor(),
            SmartXDeviceStore(component.smartXDeviceDao.get()),
            component.lifecycleViewModel(),
            app.geofence.GeofenceSync(component.geofenceDaoProvider.get(), component.lockRepositoryHolder.get()),
            app.geofence.SpliceDeviceTrackingSync(component.spliceDeviceDao.get(), component.lockRepositoryHolder.get()),
        )
    }
}

/** A lock's fingerprint component over the backend and the fingerprint tables (a new one per lock). */
private fun AppComponent.fingerprintRepositoryOf(): FingerprintRepository = FingerprintRepository(
    lockRepositoryHolder.get(),
    fingerprintRepository.get() as app.database.dao.FingerprintRepository,
    fingerprintActionRepository.get() as app.database.dao.FingerprintActionRepository,
)

/**
 * Cfa3100 locks: LockDevice built through lockDevice, with a LockSettingsSynchronizer over the
 * lock relations DAO and the backend as the settings sync.
 */
class Cfa3100LockControllerFactory(private val provider: ComponentProvider) : LockControllerCfa3100Factory {
    // ::LockDevice must take the 27 parameters of lockDevice's controller type in that order; S is
    // inferred as LockSettingsSynchronizer, which must therefore implement LockSync.
    override fun create(entity: DeviceEntity, lockConnection: LockConnection): LockDevice = provider.lockDevice(
        entity, lockConnection, { LockSettingsSynchronizer(it.lockRelationsDao.get(), it.lockRepositoryHolder.get()) }, ::LockDevice,
    )
}

/**
 * Cfa4100 locks: built directly rather than through lockDevice, since LockDeviceAlt takes 29
 * arguments. Up to the sync its order matches lockDevice's except for the third argument, where
 * lockDao stands in place of lockDeviceRepository2; a LockDeviceHandler and a SoundVolumeStore
 * follow the feedback view model.
 */
class Cfa4100LockControllerFactory(private val provider: ComponentProvider) : LockControllerCfa4100Factory {
    /**
     * The lockDao provider is read twice, once for the controller and once for its
     * LockSynchronizer. lockDeviceRepository2 reaches the controller only inside the
     * LockDeviceHandler.
     */
    override fun create(entity: DeviceEntity, lockConnection: LockConnection): LockDeviceAlt {
        val component = provider.component
        return LockDeviceAlt(
            entity,
            lockConnection,
            component.lockDao.get(),
            component.binding13.get(),
            component.binding14.get(),
            component.binding15.get(),
            component.lockViewModel(),
            component.controlViewModel(),
            DeviceLockViewModel(),
            component.alertsViewModel(),
            component.setupViewModel(),
            component.dashboardViewModel(),
            component.accessViewModel(),
            component.keysViewModel(),
            BridgeLoginTask(),
            AccessoryNetworkSession(),
            component.locationViewModel(),
            component.configurationViewModel(),
            AccessoryMetadataStore(),
            LockSynchronizer(component.lockDao.get(), component.lockRepositoryHolder.get()),
            BridgeCommandHandler(1),
            component.notificationViewModel(),
            RemoteLockClient(lockConnection),
            component.usersViewModel(),
            component.feedbackViewModel(),
            LockDeviceHandler(deviceDao = component.lockDeviceRepository2.get()),
            SoundVolumeStore(),
            component.overviewViewModel(),
            component.lifecycleViewModel(),
        )
    }
}

/** Everox locks: LockDevice's components, with the lock's signal tones as its settings sync. */
class EveroxLockControllerFactory(private val provider: ComponentProvider) : LockControllerEveroxFactory {
    /**
     * Also goes through lockDevice; S is inferred as ToneRepository, which is built over the
     * Everox DAO alone, with no backend. The declared EveroxLockDevice return narrows the
     * LockSession that LockControllerEveroxFactory declares, so EveroxLockDevice must be a subtype
     * of it.
     */
    override fun create(entity: DeviceEntity, lockConnection: LockConnection): EveroxLockDevice = provider.lockDevice(
        entity, lockConnection, { ToneRepository(it.everoxDao.get()) }, ::EveroxLockDevice,
    )
}

/**
 * Cylinder locks: lockDevice with a CylinderSync over the lockRelatedDao binding and the backend
 * as the settings sync.
 */
class CylinderLockControllerFactory(private val provider: ComponentProvider) : LockControllerCylinderFactory {
    override fun create(entity: DeviceEntity, lockConnection: LockConnection): CylinderLockDevice = provider.lockDevice(
        entity, lockConnection, { CylinderSync(it.lockRelatedDao.get(), it.lockRepositoryHolder.get()) }, ::CylinderLockDevice,
    )
}

/**
 * Fca4100 locks: lockDevice with an Fca4100LockSync over lockDaoImpl and the backend; the declared
 * Fca4100LockDevice return narrows the interface's LockSession.
 */
class Fca4100LockControllerFactory(private val provider: ComponentProvider) : LockControllerFca4100Factory {
    override fun create(entity: DeviceEntity, lockConnection: LockConnection): Fca4100LockDevice = provider.lockDevice(
        entity, lockConnection, { Fca4100LockSync(it.lockDaoImpl.get(), it.lockRepositoryHolder.get()) }, ::Fca4100LockDevice,
    )
}

/**
 * LanlaVel keypad locks: a LockPinMappingManager over the lock access DAO. The backend and the pin
 * mapping DAO are each read once and passed both to LanlaVelSync and, near the end of the list,
 * directly to the manager, so the sync and the manager share those instances.
 */
class LanlaVelLockControllerFactory(private val provider: ComponentProvider) : LockControllerLanlaVelFactory {
    override fun create(entity: DeviceEntity, lockConnection: LockConnection): LockPinMappingManager {
        val component = provider.component
        val backend = component.lockRepositoryHolder.get()
        // binding50 is cast to LanlaVelPinMappingDao; if the binding yields another type, create()
        // throws ClassCastException before any of the controller's components are built.
        val pinMappingDao = component.binding50.get() as LanlaVelPinMappingDao
        // There are 28 arguments, and their order departs from lockDevice's from the seventh on.
        // The control view model takes the slot where lockDevice puts the lock view model, and the
        // notification view model comes before the sync. The dashboard and lock view models follow
        // the sync, and the backend and pin mapping DAO sit before the lifecycle view model.
        // lockAccessDao is read twice, once for the manager and once for the sync.
        return LockPinMappingManager(
            entity,
            lockConnection,
            component.lockAccessDao.get(),
            component.binding13.get(),
            component.binding14.get(),
            component.binding15.get(),
            component.controlViewModel(),
            DeviceLockViewModel(),
            component.alertsViewModel(),
            component.setupViewModel(),
            component.accessViewModel(),
            component.keysViewModel(),
            BridgeLoginTask(),
            AccessoryNetworkSession(),
            component.locationViewModel(),
            component.configurationViewModel(),
            AccessoryMetadataStore(),
            component.notificationViewModel(),
            LanlaVelSync(pinMappingDao, component.lockAccessDao.get(), backend, DataMappers(16)),
            component.dashboardViewModel(),
            component.lockViewModel(),
            component.usersViewModel(),
            RemoteLockClient(lockConnection),
            component.feedbackViewModel(),
            component.overviewViewModel(),
            backend,
            pinMappingDao,
            component.lifecycleViewModel(),
        )
    }
}

/**
 * The controller of a lock family that takes LockDevice's parameters (Cfa3100, cylinder, Fca4100):
 * [sync] builds the family's settings sync from the component, [controller] is the family's constructor.
 */
private fun <S : LockSync, T> ComponentProvider.lockDevice(
    entity: DeviceEntity,
    lockConnection: LockConnection,
    sync: (AppComponent) -> S,
    controller: (
        DeviceEntity, XLockSession, LockDeviceRepository, TimeSyncComponentFactory, DeviceDetailsFactory,
        DashboardViewModelFactory, KeylessOpenController, DeviceSyncController, DeviceLockViewModel,
        BatteryAlertViewModel, FirmwareUpdateViewModel, UserAndScheduleSync, LockScheduleRepository,
        LockAccessUserSync, BridgeLoginTask, AccessoryNetworkSession, DeviceLocationUpdater, LogsComponent,
        AccessoryMetadataStore, S, BridgeCommandHandler, OpenLockViewModel, RemoteLockClient,
        OperationDataViewModel, StopAlarmHandler, DeviceSyncViewModel, DeviceLockViewModel
    ) -> T,
): T {
    // Taken once, so the sync and every builder come from the same component. Kotlin evaluates
    // arguments left to right, so sync(component) runs after AccessoryMetadataStore() and before
    // BridgeCommandHandler(1), and each constructor call makes a new instance.
    val component = this.component
    // Arguments bind by position to the 27-parameter type, with lockConnection in the XLockSession
    // slot. DeviceLockViewModel appears at positions 9 and 27, so the new DeviceLockViewModel()
    // and lifecycleViewModel() could change places without a compile error.
    return controller(
        entity,
        lockConnection,
        component.lockDeviceRepository2.get(),
        component.binding13.get(),
        component.binding14.get(),
        component.binding15.get(),
        component.lockViewModel(),
        component.controlViewModel(),
        DeviceLockViewModel(),
        component.alertsViewModel(),
        component.setupViewModel(),
        component.dashboardViewModel(),
        component.accessViewModel(),
        component.keysViewModel(),
        BridgeLoginTask(),
        AccessoryNetworkSession(),
        component.locationViewModel(),
        component.configurationViewModel(),
        AccessoryMetadataStore(),
        sync(component),
        BridgeCommandHandler(1),
        component.notificationViewModel(),
        RemoteLockClient(lockConnection),
        component.usersViewModel(),
        component.feedbackViewModel(),
        component.overviewViewModel(),
        component.lifecycleViewModel(),
    )
}
