package app.lock.ui4

/**
 * Callback on the Cfa4100 settings view model, chosen by kind. Kind 0 is the lock-and-go delay
 * sheet's dismiss (app.compose.ScreenContentLambda2 kind 5): it takes the sheet down unsaved.
 */
class LockSettingsAction(
    private val viewModel: LockSettingsViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.dialogManager.dismissDialog(null)
        }
    }
}
