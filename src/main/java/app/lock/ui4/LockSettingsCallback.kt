package app.lock.ui4

/**
 * Callback of the lock settings screen, chosen by kind. Kind 0 is the screen's ON_START handler:
 * it tells the view model that the screen started, so it refreshes what it shows.
 */
class LockSettingsCallback(
    private val viewModel: LockSettingsViewModel2,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> viewModel.onStart()
        }
    }
}
