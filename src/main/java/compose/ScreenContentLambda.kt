/*
 * Draws two clickable settings rows into a column, as a function object that compiled composable
 * code calls with its column scope, composer and change flags. The first row runs
 * onNotificationSettingsClicked. The second row shows the bridge's Wi-Fi state and runs
 * onNetworkClicked. Both rows read only the values given to the constructor.
 */
package compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.ObteLioDto
import components.Widgets

/**
 * The bridge's settings rows (app.ui3.ObteLioComposables.ObteLioCard): its notification settings,
 * then its Wi-Fi network (the network's name, or the Wi-Fi error while the bridge is offline).
 */
class ScreenContentLambda(
    private val onNotificationSettingsClicked: () -> Unit,
    private val obteLioDto: ObteLioDto,
    private val onNetworkClicked: () -> Unit,
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * The scope argument is not used here. Both rows are emitted through Widgets.show with the
     * composer that is passed in.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = Widgets.show(composer) {
        ListItem(
            headlineContent = { Text(stringResource(R.string.settings_section_notifications)) },
            modifier = Modifier.clickable(onClick = onNotificationSettingsClicked),
        )
        // When the bridge is online, the supporting text is the ssid, and a null ssid shows as
        // empty text. When it is offline, the Wi-Fi error string is shown whatever the ssid holds.
        ListItem(
            headlineContent = { Text(stringResource(R.string.menu_wifi)) },
            supportingContent = {
                Text(if (obteLioDto.isOnline) obteLioDto.ssid.orEmpty() else stringResource(R.string.txt_wifi_error))
            },
            modifier = Modifier.clickable(onClick = onNetworkClicked),
        )
    }
}
