/*
 * Acts as a click callback on a Context that picks its effect by actionId: 0 and 5 each launch a
 * coroutine in the view model's scope, and every other id pops the navigator with null.
 */
package app.recalibrate

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ContextClickHandler(
    private val viewModel: RecalibrateViewModel,
    private val actionId: Int
) : Function1<Context, Unit> {
    override fun invoke(p1: Context) {
        when (actionId) {
            0 -> viewModel.viewModelScope.launch(block = SmartX770ACreator(viewModel))

            1, 2, 3, 4 -> {
                viewModel.appNavigator.dispatchPop(null)
            }

            5 -> {
                viewModel.viewModelScope.launch(block = RalsaRixCreator(viewModel))
            }

            else -> viewModel.appNavigator.dispatchPop(null)
        }
    }
}
