package app.camera3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.R
import kotlinx.coroutines.launch

/**
 * The manual camera wizard (Screen.CameraWizardManual): the camera's DID (shown with its dashes)
 * and its security code are entered and looked up (CameraRegistrationCoroutine, which asks before adding and
 * stores a camera it finds in didState); a found camera is then named (CameraRenameCoroutine, which
 * saves the name and opens the camera). A QR result left for the screen fills the DID on entry
 * (CameraScreenCallback 0); cancel goes back to the home screen (CameraScreenCallback 1).
 */
@Composable
fun CameraWizardManualScreen(viewModel: CameraWizardManualViewModel) {
    LaunchedEffect(viewModel) { CameraScreenCallback(viewModel, 0).invoke(null) }
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.camera_name_title_7f110070))
        when (val step = viewModel.didState.value) {
            is CameraInfo -> {
                val name = remember(step) { mutableStateOf(step.cameraName) }
                Text(step.model)
                OutlinedTextField(
                    value = name.value,
                    onValueChange = { name.value = it },
                    label = { Text(stringResource(R.string.camera_name_label_7f11032a)) },
                )
                Button(onClick = {
                    viewModel.viewModelScope.launch { CameraRenameCoroutine(viewModel, step.cameraId, name.value).invoke() }
                }) { Text(stringResource(R.string.continue_button)) }
            }
            else -> {
                OutlinedTextField(
                    value = viewModel.formatter.formatDid(viewModel.didText.value),
                    onValueChange = { viewModel.setDid(it) },
                    label = { Text("DID") },
                )
                // The camera's security code: the lookup reaches the camera with it.
                OutlinedTextField(
                    value = viewModel.nameText.value,
                    onValueChange = { viewModel.nameText.value = it },
                    label = { Text(stringResource(R.string.camera_name_label_7f11032b)) },
                )
                Button(onClick = {
                    viewModel.viewModelScope.launch { CameraRegistrationCoroutine(viewModel).invoke() }
                }) { Text(stringResource(R.string.continue_button)) }
            }
        }
        TextButton(onClick = { CameraScreenCallback(viewModel, 1).invoke(null) }) { Text(stringResource(R.string.cancel_button)) }
    }
}
