package sheets

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R
import components.Widgets
import guide.GuideSheet

/**
 * The buttons of the mounting wizard's info sheets (app/abus/ui ScreenContent branches 0 and 1),
 * picked by [kind]: 1 asks to switch Bluetooth on through [receiver] (a GuideSheet), 2 opens the
 * location settings. Either closes the sheet ([sheetState] false) first; the second button only closes it.
 */
class SheetButtons(val receiver: Any, val context: Context, val sheetState: MutableState<*>, val kind: Int) :
    (Any?, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    private fun close() {
        (sheetState as MutableState<Boolean>).value = false
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = Widgets.show(composer) {
        Button(
            onClick = {
                close()
                if (kind == 1) {
                    (receiver as GuideSheet).requestEnable(context)
                } else {
                    context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            },
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(if (kind == 1) R.string.enable_bluetooth else R.string.txt_enable_location_service)) }
        TextButton(onClick = { close() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.cancel)) }
    }
}
