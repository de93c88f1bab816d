/*
 * Hosts the device details screen. It collects both view models' UI state flows on the main
 * dispatcher, works out how many pixels the map header must leave free, and hands everything to
 * DeviceScreenContent inside the app theme and a BoxWithConstraints that supplies the size
 * constraints. The user list is held as derived state, so it is rebuilt only when the details
 * state changes. Lifecycle start and stop events are forwarded to the lock view model, and the
 * permission requester composable is placed before the content.
 */
package app.devicedetails

import android.content.Context
import android.content.res.Resources
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.lifecycle.Lifecycle
import app.lock.ui.LockViewModel
import ui.theme.ThemeLocals
import androidx.lifecycle.compose.LifecycleEventEffect
import app.ui3.PermissionRequester
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.xlockprotocol.dto.XLSerial
import kotlinx.coroutines.Dispatchers
import kotlin.math.roundToInt

object DeviceScreens {
    @Composable
    @JvmStatic
    fun DeviceDetailsScreen(
        details: Screen.DeviceDetails,
        viewModel: LockViewModel,
        state: DeviceDetailsViewModel,
    ) {
        // Both scopes belong to this composition, so any job started in them is cancelled when the
        // screen leaves composition. They are later passed on to handle map events.
        val primaryScope = rememberCoroutineScope()
        val secondaryScope = rememberCoroutineScope()

        // Using Main.immediate as the collection context delivers flow values without an extra
        // dispatch when already on the main thread.
        val screenState = state.uiState.collectAsState(Dispatchers.Main.immediate)
        val lockUiState = viewModel.uiState.collectAsState(Dispatchers.Main.immediate)
        val density: Density = LocalDensity.current
        val context: Context = LocalContext.current
        val resources: Resources = context.resources
        val currentRole = details.lockDto
        val serial = currentRole.xlUser.serial
        // Model "02" gets a larger share of the screen height than the other models.
        val height = remember(resources, serial) {
            val currentResources = context.resources
            val currentSerial = currentRole.xlUser.serial
            // On a 2400 px tall display this gives min(1200, the xlb dimension) for model "02" and
            // min(960, the doorlock dimension) otherwise. The value is recomputed only when the
            // resources or serial change.
            if (XLSerial.modelCode(currentSerial) == "02") minOf(
                (currentResources.displayMetrics.heightPixels * 0.5f).roundToInt(),
                currentResources.getDimensionPixelSize(R.dimen.map_container_expanded_offset_xlb)
            ) else minOf(
                (currentResources.displayMetrics.heightPixels * 0.4f).roundToInt(),
                currentResources.getDimensionPixelSize(R.dimen.map_container_expanded_offset_doorlock)
            )
        }
        // Because remember has no keys, the details captured at first composition are reused.
        // buildUserList reruns only when the details screen state's value changes.
        val usersState = remember {
            derivedStateOf { buildUserList(screenState.value, details) }
        }
        PermissionRequester.RequestPermissions()
        // ON_START and ON_STOP are paired, so each onStart reaching the view model is matched by
        // an onStop when the screen stops.
        LifecycleEventEffect(Lifecycle.Event.ON_START) {
            viewModel.onStart()
        }
        LifecycleEventEffect(Lifecycle.Event.ON_STOP) {
            viewModel.onStop()
        }
        ThemeLocals.AppTheme(null) {
            BoxWithConstraints {
                // The computed pixel height goes in as the offset that DeviceScreenContent
                // subtracts from the box's maximum height.
                DeviceScreenContent(
                    state,
                    screenState,
                    viewModel,
                    primaryScope,
                    secondaryScope,
                    height,
                    density,
                    usersState,
                    lockUiState
                )
            }
        }
    }
}
