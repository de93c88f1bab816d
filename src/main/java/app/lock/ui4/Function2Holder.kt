package app.lock.ui4

/**
 * Callback on the Cfa4100 settings view model, chosen by kind. Kind 1 runs once the lock-and-go
 * delay is saved (app.dispatch.DispatchFunction case 9): it takes down the delay sheet, which
 * ScreenAction showed with showBottomSheet.
 */
class Function2Holder(
    private val viewModel: LockSettingsViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> viewModel.dialogManager.dismissDialog(null)
        }
    }
}
