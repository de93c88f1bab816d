package app.abus.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.screen.wizard.info.WizardInfo
import components.Widgets

/**
 * The text of the mounting wizard's info sheets (ScreenContent branches 0 and 1), picked by [kind]:
 * 0 while Bluetooth is off, 1 while location is off. [sheetState] is the sheet's visibility, which
 * SheetButtons closes.
 */
internal class InfoSheetContent(val info: WizardInfo, val sheetState: MutableState<*>, val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = Widgets.show(composer) {
        Text(
            stringResource(if (kind == 0) R.string.bluetooth_offline_text else R.string.global_location_services_needed),
            Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.titleMedium,
        )
        Text(
            stringResource(if (kind == 0) R.string.bluetooth_offline_desc else R.string.global_location_required_ble_description),
            Modifier.fillMaxWidth().padding(vertical = 8.dp),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
