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
