package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.bravenex.ralsarix.core.dto.InfoStreamDto

/**
 * The info stream composables in the call form of code written Java-style (InfoStreamItemContent,
 * ComposeDispatchLambda): the caller's composer and its changed flags are passed along.
 */
object InfoStreamComposables {
    /** [app.ui3.InfoStreamItem] for one entry, with the caller's composer and changed flags. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun InfoStreamItem(
        infoStreamDto: InfoStreamDto,
        isPreview: Boolean,
        onCardClick: (() -> Unit)?,
        composer: Composer,
        changed: Int,
    ) = (@Composable { app.ui3.InfoStreamItem(infoStreamDto, isPreview, onCardClick) } as (Composer, Int) -> Unit)(composer, 0)

    /** The lock's refreshable log list ([app.ui3.ListScreen]), as the logs screen (RefreshableListScreens) calls it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun InfoStream(state: app.lock.logs.LogsState, onRefresh: () -> Unit, loadList: () -> Unit, composer: Composer, changed: Int) =
        (@Composable { app.ui3.ListScreen(state, onRefresh, loadList) } as (Composer, Int) -> Unit)(composer, 0)

    /**
     * A bridge network step's content (its Java restart block, app.lock.ui2.SwitchComposeLambda 20):
     * the step ([state]) and the network's name ([ssid]), with the button that runs [onClick].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun NetworkContent(state: app.bridge.wifi.NetworkState, ssid: String, onClick: () -> Unit, composer: Composer, changed: Int) =
        (@Composable {
            androidx.compose.foundation.layout.Column {
                androidx.compose.material3.Text(ssid, style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
                androidx.compose.material3.Text(state.toString())
                androidx.compose.material3.TextButton(onClick = onClick) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.bravenex.ralsarix.R.string.retry))
                }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
}

/** Whether the entry is a sharing invitation (only those cards are clickable), in getter form. */
internal fun InfoStreamDto.isSharingType(): Boolean = isSharingType
