package app.alarm.sensitivity

class NetworkAlarmSyncer(
    private val owner: AccessPolicy
) {
    suspend operator fun invoke(): Unit {
        // Skipped silently when no network syncer is available for this lock.
        owner.lockController.networkSyncer()?.runSync()
    }
}
