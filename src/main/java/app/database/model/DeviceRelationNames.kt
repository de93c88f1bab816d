@file:Suppress("UNCHECKED_CAST")

package app.database.model

import com.bravenex.ralsarix.core.database.entity.LockBridgeCrossRef
import com.bravenex.ralsarix.core.database.entity.ObteLioEntity

/*
 * The relation lists of the device-with-settings rows under the names and element types that
 * DeviceLockRepository reads: the lock's bridge links (LockBridgeCrossRef rows) and the bridges
 * they join (ObteLioEntity rows), as the DAOs' loaders fill them.
 */
val DeviceWithCfa3100.lockBridges: List<LockBridgeCrossRef> get() = bridgeCrossRef as List<LockBridgeCrossRef>
val DeviceWithCfa3100.wifiBridges: List<ObteLioEntity> get() = connectedBridges as List<ObteLioEntity>
val DeviceWithCfa4100.lockBridges: List<LockBridgeCrossRef> get() = bridgeCrossRef as List<LockBridgeCrossRef>
val DeviceWithCfa4100.wifiBridges: List<ObteLioEntity> get() = connectedBridges as List<ObteLioEntity>
val DeviceWithFca4100.lockBridges: List<LockBridgeCrossRef> get() = bridgeCrossRef as List<LockBridgeCrossRef>
val DeviceWithFca4100.wifiBridges: List<ObteLioEntity> get() = connectedBridges as List<ObteLioEntity>
val DeviceWithLanlaVel.lockBridges: List<LockBridgeCrossRef> get() = bridgeCrossRef as List<LockBridgeCrossRef>
val DeviceWithLanlaVel.wifiBridges: List<ObteLioEntity> get() = connectedBridges as List<ObteLioEntity>
val DeviceWithCylinder.lockBridges: List<LockBridgeCrossRef> get() = bridgeCrossRef as List<LockBridgeCrossRef>
val DeviceWithCylinder.wifiBridges: List<ObteLioEntity> get() = connectedBridges as List<ObteLioEntity>
