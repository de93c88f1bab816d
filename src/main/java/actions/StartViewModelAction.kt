package actions

import com.bravenex.ralsarix.screen.start.StartViewModel

/**
 * The dismiss request of the start screen's info dialog (shown by the footer click through
 * `dialogManager.showLoading`), one class for two merged lambdas picked by [kind]: 0 for the Cmap
 * scenario's dialog, 1 for the One scenario's. Both empty the loading slot, which takes the dialog down.
 */
class StartViewModelAction(private val viewModel: StartViewModel, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0, 1 -> viewModel.dialogManager.setLoadingState(null)
            else -> throw IllegalStateException("Unknown start action $kind")
        }
    }
}
