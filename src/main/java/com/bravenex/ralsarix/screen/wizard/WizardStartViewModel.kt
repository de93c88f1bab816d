package com.bravenex.ralsarix.screen.wizard

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.ble.BluetoothStateReceiver
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen

class WizardStartViewModel(
    val appBluetoothManager: BluetoothStateReceiver,
    val appNavigator: ScreenNavigator,
    val dialogManager: UiStateHolder,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Assigned once in init; construction fails if the arguments are missing or of another type.
     */
    val screen: Screen.WizardStart

    init {
        val key = "__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__"
        val savedStateHandleArguments = savedStateHandle.get<Screen>(key)
        // A missing entry throws NullPointerException; a Screen of another subtype throws
        // ClassCastException on the cast.
        screen = (savedStateHandleArguments ?: throw NullPointerException(
            "savedStateHandle ${savedStateHandle} does not have screen arguments ${Screen.WizardStart::class.simpleName}"
        )) as Screen.WizardStart
    }

    /** The names the screen's callbacks use for the injected navigator and Bluetooth receiver. */
    val navigator: ScreenNavigator get() = appNavigator
    val bluetoothManager: BluetoothStateReceiver get() = appBluetoothManager

    /** The screen arguments; settings.scenario picks lock or accessory. */
    val settings: Screen.WizardStart get() = screen

    /**
     * Asks to switch Bluetooth on. From API 31 BLUETOOTH_CONNECT must be granted first, so without
     * it the permission is requested through [launcher] instead (its result comes back to the
     * screen).
     */
    fun onBack(context: Context, launcher: ActivityResultLauncher<String>) {
        if (Build.VERSION.SDK_INT >= 31 &&
            ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED
        ) {
            launcher.launch("android.permission.BLUETOOTH_CONNECT")
        } else {
            bluetoothManager.requestEnable(context)
        }
    }

    /** The BLUETOOTH_CONNECT request's result (WizardContent): once granted, enabling is asked for. */
    fun onPermissionResult(context: Context) {
        if (Build.VERSION.SDK_INT < 31 ||
            ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED
        ) {
            bluetoothManager.requestEnable(context)
        }
    }

    /** The offline body's 'enable bluetooth' button: asks to switch Bluetooth on. */
    fun onContinueClicked() {
        bluetoothManager.requestEnable()
    }
}
