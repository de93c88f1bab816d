package app.accessory2

import com.bravenex.xlock.LockConnection

/**
 * The connection LockControllerRegistry.getXLock builds for [id] on a cache miss: a new BLE
 * connection to the device of that name, kept in the registry's scanner cache so the lock
 * controller built later for the same serial takes it over (LockControllerCreator's removeScanner).
 */
internal fun FindXLockBlock(id: String, registry: LockControllerRegistry): LockConnection =
    LockConnection(rxBleClient = registry.rxBleClient, serial = id)
        .also { registry.deviceControllerCache.scanners[id] = it }

/**
 * The block LockControllerRegistry.getController runs on a cache miss: builds the controller of the
 * stored device [entity] for [lockId] ([LockControllerCreator.create]), which also puts it into
 * the registry's device cache.
 */
internal suspend fun DeviceControllerCreator(
    entity: com.bravenex.ralsarix.core.database.entity.DeviceEntity?,
    registry: LockControllerRegistry,
    lockId: com.bravenex.ralsarix.core.database.LockId,
): LockController = LockControllerCreator(entity, registry, lockId).create()

/**
 * A lock's controller as LockControllerCreator builds it: the lock session that the registry hands
 * out (LockComponentBase reports a component that is no LockSession as "not a LockController").
 */
typealias LockController = app.accessory.sync2.LockSession
