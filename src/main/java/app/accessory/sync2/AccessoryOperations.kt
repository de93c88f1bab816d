package app.accessory.sync2

import app.device2.DeviceSessionWorker
import app.device2.EntityObserver
import app.firmware.FirmwareUpdater
import app.state2.AccessoryMetadataStore
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity

/**
 * An accessory's session as its Kotlin implementations see it: AccessoryLock (Java) extends this,
 * so AccessoryController and the other accessory sessions implement its getters as properties and
 * its continuation methods as suspend functions.
 */
interface AccessoryOperations : DeviceProperties {
    val accessoryId: AccessoryId
    val label: String
    val accessory: AccessoryEntity
    val statusFlow: FirmwareUpdater
    val pinStore: AccessoryMetadataStore
    val keyProvider: DeviceSessionWorker
    val capabilities: EntityObserver

    /** The accessory's firmware component ([statusFlow]), as the firmware and battery sync reads it (AccessorySyncer). */
    val firmwareUpdater: FirmwareUpdater get() = statusFlow

    /** The accessory's network session ([networkSession]) under the name AccessorySynchronizer implements it by. */
    val connectionManager: app.connectivity.AccessoryNetworkSession get() = networkSession

    suspend fun unlockAsync(): Any?

    suspend fun lockAsync(): Any?

    suspend fun resetAsync(): Any?
}
