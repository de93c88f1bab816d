/*
 * Dispatches one scan-screen callback by type code: 0 stores the passed function as the retry
 * action, 1 returns to a fresh home screen, and 2 or any unknown code runs the stored action when
 * one is set.
 */
package app.lock.ui5

import com.bravenex.ralsarix.navigation.Screen

/**
 * Callbacks of the QR scan screen, selected by [type].
 */
class QrScanCallback(val viewModel: ScanResultNavigator, val type: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (type) {
            SET_RETRY -> viewModel.onDismiss = value as () -> Unit
            DISMISS -> viewModel.appNavigator.navigateFresh(Screen.Home())
            RETRY -> viewModel.onDismiss?.invoke()
            else -> viewModel.onDismiss?.invoke()
        }
    }

    companion object {
        const val SET_RETRY = 0
        const val DISMISS = 1
        const val RETRY = 2
    }
}
