package app.accessory.sync2

/**
 * The lock mode a LanlaVel lock or a SmartX padlock is locked with (its LockController's lock action,
 * LockPinMappingManager, SmartXDeviceComponents). Neither lock has no driveway configuration, so it takes the mode that a missing configuration gives
 * the other drives (Automatic: 2, as LockOperationCoroutine kinds 7 to 9 map it). Chosen value: the
 * first commit names this action only by its merged lambda class.
 */
internal class LanlaVelLockAction : suspend () -> Int {
    override suspend fun invoke(): Int = 2
}
