package app.calibration

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.lock.ui4.LockSettingsViewModel2
import com.bravenex.ralsarix.R

/**
 * The confirmation sheets of the Cfa4100 settings (ScreenAction kinds 15 and 19), picked by
 * [kind]: 0 the reset (its button goes on to the QR scan, kind 18), 1 the recalibration (its
 * button goes on to the connected lock's battery check, kind 17). Cancel closes the sheet.
 */
internal class CheckBatteryEffect(
    private val viewModel: LockSettingsViewModel2,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { Content() } as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun Content() {
        val (title, text, next) = when (kind) {
            0 -> Triple(R.string.reset_lock, R.string.reset_lock_description, 18)
            else -> Triple(R.string.settings_section_recalibration, R.string.recalibrate_mark, 17)
        }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(title))
            Text(stringResource(text), Modifier.padding(top = 8.dp))
            Button(
                onClick = {
                    viewModel.dialogManager.setBusy(false, null)
                    ScreenAction(next, viewModel).invoke()
                },
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            ) { Text(stringResource(R.string.continue1)) }
            TextButton(
                onClick = { viewModel.dialogManager.setBusy(false, null) },
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.cancel)) }
        }
    }
}
