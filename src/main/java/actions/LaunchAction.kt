package actions

import android.content.Context
import androidx.compose.runtime.MutableState
import launchers.ActivityLauncher

/**
 * The button of a bottom sheet that opens another screen: runs [launcher] with [context], then
 * closes the sheet by setting [sheetState] (whether the sheet shows) to false. [kind] is the
 * variant the caller chose (ScreenContentLambda arity 1 passes 3); every variant acts the same.
 */
class LaunchAction(
    private val launcher: ActivityLauncher,
    private val context: Context,
    private val sheetState: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        launcher.launch(context)
        sheetState.value = false
    }
}
