package app.ui3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.lock.logs.Item
import app.lock.logs.LogItemDivider
import app.lock.logs.LogItemRow
import app.lock.logs.LogsProgressIndicator
import app.lock.logs.LogsState
import app.lock.logs.OperationData
import app.lock.logs.OperationDataItem
import com.bravenex.ralsarix.R

/** The images of the refreshable log list (ListScreen): its headline icon. */
object Image {
    object images {
        val icon: Int = R.drawable.ic_history_24
    }
}

/**
 * The log list's headline over its items (ListScreen): app.ui4's HeadlineScaffold with [icon] as
 * its header; [onCloseClick] gives the builder of the list's items.
 */
@Composable
fun HeadlineScaffold(
    headline: String,
    subtitle: String?,
    icon: Int,
    topPadding: Dp,
    middlePadding: Dp,
    onCloseClick: (LazyListScope) -> (LazyListScope.() -> Unit),
) {
    app.ui4.HeadlineScaffold(headline, subtitle, { Icon(painterResource(icon), null) }, topPadding, middlePadding) {
        onCloseClick(this)(this)
    }
}

/** Builds the items of the lock's log list from its state. */
object OperationDataHolder {
    /**
     * The operation counters first (when known), then one row per log with a line between rows,
     * and the progress indicator while more logs load.
     */
    fun handle(operationData: OperationData?, state: LogsState): LazyListScope.() -> Unit = {
        if (operationData != null) {
            item { OperationDataItem(operationData, state) }
        }
        items(state.logs) { log ->
            LogItemRow(Item(log))
            LogItemDivider()
        }
        if (state.isLoading) {
            item { LogsProgressIndicator() }
        }
    }
}
