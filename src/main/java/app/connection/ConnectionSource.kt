package app.connection

import app.device2.LockComponentBase

/**
 * The component through which a SmartX padlock's session is reached (SmartXDeviceComponents
 * registers it with its other components; lock entities have none).
 */
open class ConnectionSource : LockComponentBase(1)
