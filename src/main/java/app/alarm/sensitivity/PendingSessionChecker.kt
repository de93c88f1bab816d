package app.alarm.sensitivity

class PendingSessionChecker(
    private val owner: AccessPolicy
) {
    suspend operator fun invoke(): Unit {
        // Does nothing when the lock has no operation data service.
        owner.lockController.timerState?.loadOperationData()
    }
}
