package app.camera.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import components.Widgets

/**
 * The manual camera wizard's steps in the call form of app.lock.logs.ScreenLambda kind 3 (the
 * caller's composer and changed flags last): the entry form, and the camera that the lookup found.
 */
object ManualCameraScreens {

    /**
     * The camera's DID and security code, with adding it, help for a forgotten code, searching
     * again and reading both from the camera's QR code.
     */
    fun entryForm(
        did: String,
        onDidChanged: (Any?) -> Any?,
        securityCode: String,
        onSecurityCodeChanged: (Any?) -> Any?,
        onAddCamera: () -> Any?,
        onForgotSecurityCode: () -> Any?,
        onSearchAgain: () -> Any?,
        onQrScan: () -> Any?,
        composer: Composer,
        changed: Int,
    ) = Widgets.show(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.camera_name_title_7f110070), style = MaterialTheme.typography.headlineSmall)
            OutlinedTextField(
                value = did,
                onValueChange = { onDidChanged(it) },
                label = { Text("DID") },
                modifier = Modifier.fillMaxWidth(),
            )
            OutlinedTextField(
                value = securityCode,
                onValueChange = { onSecurityCodeChanged(it) },
                label = { Text(stringResource(R.string.camera_name_label_7f11032b)) },
                modifier = Modifier.fillMaxWidth(),
            )
            Button(onClick = { onAddCamera() }, enabled = did.isNotEmpty(), modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.continue_button))
            }
            TextButton(onClick = { onForgotSecurityCode() }) { Text(stringResource(R.string.dialog_label_forgot_pin)) }
            TextButton(onClick = { onQrScan() }) { Text(stringResource(R.string.action_scan_qr_code)) }
            TextButton(onClick = { onSearchAgain() }) { Text(stringResource(R.string.b_retry)) }
        }
    }

    /**
     * The camera that the lookup found ([model]), with the name it gets: [name], or, when it has
     * none, one made from the user's [firstName]. Continuing hands the name to [onRename].
     */
    fun cameraFound(name: String, model: String, firstName: String, onRename: (Any?) -> Any?, composer: Composer, changed: Int) =
        Widgets.show(composer) {
            val typed = remember(name) { mutableStateOf(name.ifBlank { firstName }) }
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(model, style = MaterialTheme.typography.titleMedium)
                OutlinedTextField(
                    value = typed.value,
                    onValueChange = { typed.value = it },
                    label = { Text(stringResource(R.string.camera_name_label_7f11032a)) },
                    modifier = Modifier.fillMaxWidth(),
                )
                Button(onClick = { onRename(typed.value) }, enabled = typed.value.isNotBlank(), modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.continue_button))
                }
            }
        }
}
