package app.alarm.sensitivity

class AlarmStatusSyncer(
    private val owner: AccessPolicy
) {
    suspend operator fun invoke(): Unit {
        // Prompts for an update only when an update prompter exists.
        owner.lockController.updatePrompter()?.promptForUpdate()
    }
}
