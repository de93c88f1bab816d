package input

/**
 * The device status the backend takes in an accessory update (TypeAdapter.DEVICE_ENUM): the lock
 * status values that the callers pass (lockState.toLockStatus()).
 */
typealias DeviceEnum = app.input.LockStatus2
