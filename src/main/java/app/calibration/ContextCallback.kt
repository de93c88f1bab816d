/*
 * Callback that ignores its Context and acts on the view model by kind: 0 launches
 * reconnectRoutine in viewModelScope, any other kind calls navigate(null).
 */
package app.calibration

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ContextCallback(private val owner: RecalibrateViewModel, private val kind: Int) :
    Function1<Context, Unit> {
    override fun invoke(context: Context) {
        when (kind) {
            0 -> owner.viewModelScope.launch { owner.reconnectRoutine() }
            1 -> owner.appNavigator.navigate(null)
            else -> owner.appNavigator.navigate(null)
        }
    }
}
