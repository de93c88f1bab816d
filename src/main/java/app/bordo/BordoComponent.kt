package app.bordo

import app.device2.LockComponentBase

/**
 * The lock component that a lock session hands out as its bordoComponent: one kind for lock
 * entities (LockBordoComponent), one for SmartX padlocks (SmartXBordoComponent). The sessions
 * register it with their other components, so it is attached to the session like them.
 */
abstract class BordoComponent : LockComponentBase(1)

/** The bordo component of a lock entity (LockEntityComponents). */
class LockBordoComponent : BordoComponent()

/** The bordo component of a SmartX padlock (SmartXDeviceComponents). */
class SmartXBordoComponent : BordoComponent()
