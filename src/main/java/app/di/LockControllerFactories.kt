package app.di

import app.accessory.sync2.CylinderLockDevice
import app.accessory.sync2.LockDevice
import app.accessory.sync2.LockDeviceAlt
import app.accessory.sync2.LockPinMappingManager
import app.accessory.sync2.LockSession
import app.accessory.sync2.SmartXDeviceComponents
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.xlock.LockConnection

// The factories LockControllerRegistry is given, one per lock family: LockControllerCreator picks
// one by the product of the serial and builds that lock's controller for the stored entity over its
// BLE connection. The component hands in their implementations.

/** Cfa3100 locks. */
fun interface LockControllerCfa3100Factory {
    fun create(entity: DeviceEntity, lockConnection: LockConnection): LockDevice
}

/** Cfa4100 locks. */
fun interface LockControllerCfa4100Factory {
    fun create(entity: DeviceEntity, lockConnection: LockConnection): LockDeviceAlt
}

/** Cylinder locks. */
fun interface LockControllerCylinderFactory {
    fun create(entity: DeviceEntity, lockConnection: LockConnection): CylinderLockDevice
}

/** Everox locks. */
fun interface LockControllerEveroxFactory {
    fun create(entity: DeviceEntity, lockConnection: LockConnection): LockSession
}

/** Fca4100 locks. */
fun interface LockControllerFca4100Factory {
    fun create(entity: DeviceEntity, lockConnection: LockConnection): LockSession
}

/** LanlaVel keypad locks. */
fun interface LockControllerLanlaVelFactory {
    fun create(entity: DeviceEntity, lockConnection: LockConnection): LockPinMappingManager
}

/** SmartX padlocks. */
fun interface LockControllerSmartXFactory {
    fun create(entity: DeviceEntity, lockConnection: LockConnection): SmartXDeviceComponents
}

/** RalsaRix (Splice) locks. */
fun interface LockControllerSpliceFactory {
    fun create(entity: DeviceEntity, lockConnection: LockConnection): LockSession
}
