package app.lanlavel.setup

import app.accessory.sync2.LockPinMappingManager
import app.lock.access.LockAccessUserSync

/**
 * The key garage's lock-user component (the `protocol` it is built with, its schedule slot), which
 * adds and removes the users on the lock.
 */
internal val LockPinMappingManager.protocol: LockAccessUserSync
    get() = schedule
