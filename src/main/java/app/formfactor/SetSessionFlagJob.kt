package app.formfactor

internal class SetSessionFlagJob(
    private val viewModel: LockScreenViewModel,
    private val enabled: Boolean,
) {
    /**
     * Only writes the flag on the fetched controller; nothing else changes.
     */
    suspend operator fun invoke() {
        val components = viewModel.fetchLockController()
        components.control.flag = enabled
    }
}
