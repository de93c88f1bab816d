package app.navigation.destinations

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.detail.Device
import app.detail.ReportViewModel
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.navigation.simpleNameOf

/**
 * Destination of the report's affected-device picker (ReportViewModel.onSelectLocksClicked). It
 * shares the ReportViewModel of the ReportViewOrCreate back stack entry, so the devices picked here
 * are on the report when the picker closes.
 */
class SelectAffectedDevicesDestination(
    private val navController: NavController,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    // ComposableLambda calls its block as Function4's invoke(scope, entry, composer, changed), which the
    // Compose compiler leaves out of a class implementing a @Composable function type: it runs the content.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) =
        (@Composable { this(p1 as AnimatedContentScope, p2 as NavBackStackEntry) } as (androidx.compose.runtime.Composer, Int) -> Unit)(p3 as androidx.compose.runtime.Composer, 0)


    @Composable
    operator fun invoke(scope: AnimatedContentScope, navEntry: NavBackStackEntry) {
        // Throws IllegalArgumentException when no report is on the back stack: the picker is only
        // opened from the report screen.
        val parentEntry = remember(navEntry) {
            navController.getBackStackEntry(simpleNameOf(Screen.ReportViewOrCreate::class))
        }
        val viewModel = hiltViewModel<ReportViewModel>(parentEntry)
        val state by viewModel.liveState.collectAsState()
        SelectAffectedDevicesScreen(
            devices = state.allDevices,
            selected = state.affectedDevices,
            onDeviceClicked = { device ->
                // A tap toggles the device: a picked one is removed, any other is added.
                viewModel.setState {
                    copy(affectedDevices = if (device in affectedDevices) affectedDevices - device else affectedDevices + device)
                }
            },
            onDone = { navController.popBackStack() },
        )
    }
}

/** The user's devices with a check box each ([selected] ones checked), and a button that closes the picker. */
@Composable
fun SelectAffectedDevicesScreen(
    devices: List<Device>,
    selected: List<Device>,
    onDeviceClicked: (Device) -> Unit,
    onDone: () -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        LazyColumn(Modifier.weight(1f)) {
            items(devices, key = { it.id }) { device ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { onDeviceClicked(device) }.padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Checkbox(checked = device in selected, onCheckedChange = { onDeviceClicked(device) })
                    Text(device.name)
                }
            }
        }
        Button(onClick = onDone, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.ok))
        }
    }
}
