/*
 * Runs the lock controller's time sync, doing nothing when no time syncer exists.
 */
package app.alarm.sensitivity

class AlarmConfigSyncer(
    private val owner: AccessPolicy
) {
    suspend operator fun invoke(): Unit {
        owner.lockController.timeSyncer()?.syncTime()
    }
}
