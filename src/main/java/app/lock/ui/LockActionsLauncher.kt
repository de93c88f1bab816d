package app.lock.ui

/**
 * The two buttons of the lock actions sheet (ScreenContentLambda2 kind 1): [kind] 0 locks the lock,
 * any other kind unlocks it.
 */
class LockActionsLauncher(private val viewModel: LockViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) viewModel.lock() else viewModel.unlock()
    }
}
