package app.database.dao

import androidx.compose.runtime.MutableState
import app.input2.KeylessSettings
import app.lazy.items.LazyItemsState
import app.ralsarix.ui.ItemSelectedJob

/**
 * DeviceUpdateAction's other kind (any kind but 0), moved here unchanged (it stays out of the
 * build): a UI lambda merged into the DAO action by the minifier, which flips a shared toggle and
 * launches a job for the selected item. Its classes (LazyItemsState, ItemSelectedJob,
 * app.input2.KeylessSettings) stand nowhere; no caller in the tree builds this kind.
 */
class DeviceUpdateActionLaunchKind(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (0) {
        else -> {
            val value_ = p1 as Int
            val toggleState = this.second as MutableState<Boolean>
            // The shared toggle flips before the job is built and started.
            toggleState.value = !(toggleState.value)
            val listState = this.third as LazyItemsState
            val intRange = this.fourth as wd.d_2
            val autoLockSettings = this.fifth as KeylessSettings
            val invoke = ItemSelectedJob(listState, value_, intRange, autoLockSettings, null)
            Bd.A_2.B(this.first as Bd.x_2, null, invoke, 3)
            }
        }
        return Unit
    }
}
