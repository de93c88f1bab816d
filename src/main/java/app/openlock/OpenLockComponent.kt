package app.openlock

import app.device2.LockComponentBase

/** A lock session's open-lock component; the SmartX and lock-entity sessions have none (null). */
open class OpenLockComponent : LockComponentBase(1)
