package app.doorlock

import app.device2.LockComponentBase

/** The door-lock component that a lock entity's session (LockEntityComponents) registers. */
class DoorLockController : LockComponentBase(1)
