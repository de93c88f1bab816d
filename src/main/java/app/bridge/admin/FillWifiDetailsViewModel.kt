package app.bridge.admin

import com.bravenex.ralsarix.navigation.Screen.Companion.getArgs as getScreenArgs
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.navigation.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FillWifiDetailsViewModel @Inject constructor(
    private val resultHandler: NavEntry,
    private val appNavigator: ScreenNavigator,
    savedStateHandle: SavedStateHandle
): ViewModel() {

    val fillWifiDetailsScreen = savedStateHandle.getScreenArgs<Screen.BridgeFillWifiDetails>()
    /**
     * Prefilled with the SSID passed to the screen, or empty when none was given.
     */
    val ssidState = mutableStateOf(fillWifiDetailsScreen.ssid ?: "")
    val passwordState = mutableStateOf("")
    /**
     * Both fields must be non-empty; recomputed only when either one changes.
     */
    val isFormValidState = derivedStateOf { ssidState.value.isNotEmpty() && passwordState.value.isNotEmpty() }

    /**
     * Hands the entered network to the screen that asked for one (it reads the holder's route when
     * it is shown again) and goes back to it: past the Wi-Fi list that opened this form, as a pick
     * of an open network in the list does.
     */
    fun onConnectClicked() {
        resultHandler.route = SelectedWifi(ssidState.value, passwordState.value)
        if (appNavigator.hasRoute(Screen.BridgeSelectWifi::class)) appNavigator.popBackStack(app.navigation.PopExtras(Screen.BridgeSelectWifi::class, true))
        else appNavigator.popBackStack()
    }

}
