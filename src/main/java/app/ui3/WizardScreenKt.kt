package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.lock.ui5.WizardViewModel
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.wizard.WizardStartScenario
import kotlinx.coroutines.launch

/**
 * The product choice of Screen.AddProduct: a lock always opens the wizard start with the Lock
 * scenario; a camera can be added only while fewer than four are stored (the view model's flag),
 * and opens the camera wizard's start, or its search when the start was turned off in the
 * settings (as WizardViewModel.routeWizardStart does).
 */
@Composable
fun WizardScreen(viewModel: WizardViewModel) {
    val canAddCamera = viewModel.flagState.value
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(stringResource(R.string.setup_product), style = MaterialTheme.typography.headlineSmall)
        Button(
            onClick = { viewModel.appNavigator.navigateTo(Screen.WizardStart(WizardStartScenario.Lock)) },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(R.string.lock_button_label))
        }
        OutlinedButton(
            onClick = {
                viewModel.viewModelScope.launch {
                    if (viewModel.appSettingsStore.fetchSettings().showCameraWizardStart) {
                        viewModel.appNavigator.navigateTo(Screen.CameraWizardStart)
                    } else {
                        viewModel.appNavigator.navigateTo(Screen.CameraWizardSearch)
                    }
                }
            },
            enabled = canAddCamera,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(R.string.interest_ip_cameras))
        }
        TextButton(onClick = { viewModel.appNavigator.popBackStack() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.cancel))
        }
    }
}

/** The product choice under the facade name the navigation destinations call. */
object WizardScreenKt {
    fun WizardScreen(viewModel: WizardViewModel, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { app.ui3.WizardScreen(viewModel) } as (Composer, Int) -> Unit)(composer, changed)
    }
}
