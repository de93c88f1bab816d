/*
 * Handles a step action for a SelectFingerprintFingerViewModel. The Context argument is ignored.
 * Every even code from 0 to 10 calls onNextClicked. Codes 1 and 7 pop to a specific screen, and
 * codes 3, 5 and 9, like any code outside 0 to 10, pop one entry.
 */
package app.fingerprint2

import android.content.Context
import app.navigation.PopExtras
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.wizard.bordo.SelectFingerprintFingerViewModel

class SelectFingerprintFingerCallback(val viewModel: SelectFingerprintFingerViewModel, val action: Int) :
    Function1<Context?, Unit> {

    override fun invoke(context: Context?) {
        when (action) {
            0 -> viewModel.onNextClicked()
            // Pops to AddFingerprint when it is in the back stack, passing true in PopExtras
            // rather than the false used by code 7. Otherwise it pops a single entry.
            1 -> {
                val model = viewModel
                val inBackStack = model.navigator.isInBackStack(Screen.AddFingerprint::class)
                val navigator = model.navigator
                if (inBackStack) {
                    navigator.popBackStack(PopExtras(Screen.AddFingerprint::class, true))
                } else {
                    navigator.popBackStack(null)
                }
            }
            2 -> viewModel.onNextClicked()
            3 -> viewModel.navigator.popBackStack(null)
            4 -> viewModel.onNextClicked()
            5 -> viewModel.navigator.popBackStack(null)
            6 -> viewModel.onNextClicked()
            // Pops back to the FingerprintList screen, passing false in PopExtras.
            7 -> viewModel.navigator.popBackStack(PopExtras(Screen.FingerprintList::class, false))
            8 -> viewModel.onNextClicked()
            9 -> viewModel.navigator.popBackStack(null)
            10 -> viewModel.onNextClicked()
            else -> viewModel.navigator.popBackStack(null)
        }
    }
}
