package app.doorlock

import app.device2.LockComponentBase

/** The door-lock state component that a lock entity's session (LockEntityComponents) registers. */
class DoorLockMonitor : LockComponentBase(1)
