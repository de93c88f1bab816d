package app.navigation.destinations

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import app.ble.BluetoothStateReceiver
import app.core3.AppTaskHandler
import app.database.dao.LockDeviceRepository
import app.di.AppCoroutineScope
import app.di.AppStateHolder
import app.di.AppViewModel
import app.di.ToggleState
import app.location2.LocationStateReceiver
import app.navigation.ScreenNavigator
import app.settings.SettingsRepository
import app.sync2.PhoneWearableUseCase
import app.sync2.PinManager
import com.bravenex.ralsarix.activity.ActivityViewModel
import com.bravenex.ralsarix.app.AppState
import com.bravenex.ralsarix.manager.ToastManager
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession
import com.bravenex.ralsarix.service.ScanService
import androidx.core.os.BundleCompat
import com.bravenex.ralsarix.activity.checkPinOnStart
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Base for the app's activities. onStart/onStop, onResume/onPause, onNewIntent and
 * onSaveInstanceState are final, so subclasses cannot break the pairing of work started in one
 * callback and cancelled in its partner.
 */
abstract class BaseActivity : ComponentActivity() {

    /**
     * Each scope is tied to one callback pair: resumeScope's children are cancelled in onPause,
     * startScope's in onStop. cancelChildren leaves the scope usable for the next launch, and
     * SupervisorJob keeps one failing child from cancelling the others.
     */
    private val resumeScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val startScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * These lateinit fields must be assigned before onCreate runs. Reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appNavHost: LockDeviceRepository
    lateinit var appNavigator: ScreenNavigator
    lateinit var appBluetoothManager: BluetoothStateReceiver
    lateinit var appLocationManager: LocationStateReceiver
    lateinit var appPreferences: SettingsRepository
    lateinit var dialogManager: UiStateHolder
    lateinit var permissionManager: ToastManager
    // The transient message (snackbar) manager, under the name the destinations read it by.
    val transientMessageManager: ToastManager get() = permissionManager
    lateinit var appLifecycle: ToggleState
    lateinit var appStateRepository: AppStateHolder
    lateinit var analyticsLogger: PinManager
    // The PIN use case, under the name the PIN check on start reads it by (pinUseCase.hasPin()).
    val pinUseCase: PinManager get() = analyticsLogger
    lateinit var appConfig: PhoneWearableUseCase
    // The wearable use case, under the name the wear app check on start reads it by (checkForNodeWithWearApp).
    val phoneDataClient: PhoneWearableUseCase get() = appConfig
    lateinit var sessionTimer: AppTaskHandler
    // The minor account use case, under the name the start's account refresh reads it by (updateMinorAccount).
    val updateMinorAccountInfoUseCase: AppTaskHandler get() = sessionTimer
    // The lock rows and the settings, under the names the scan service starter reads them by.
    val deviceDao: LockDeviceRepository get() = appNavHost
    val appSettingsStore: SettingsRepository get() = appPreferences
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var shareAccessSession: ShareAccessSession

    val appStateViewModel by viewModels<AppViewModel>()
    val activityViewModel by viewModels<ActivityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Install the splash screen
        installSplashScreen()

        // Configure the screen to be full screen, not covered by system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // State is restored after super.onCreate. The keys read here must match the ones written
        // in onSaveInstanceState.
        super.onCreate(savedInstanceState)
        savedInstanceState?.apply {
            // This is required if the system decided to destroy and re-create the activity
            // e.g. on configuration changes
            val stateRepository = appStateRepository
            // An absent or null entry leaves the current value untouched.
            getParcelable<AppState>("state")?.let { stateRepository.state.value = it }
            val session = shareAccessSession
            BundleCompat.getParcelable(this, "shareFlowSessionData", ShareAccessSession.Data::class.java)
                ?.let { session.data.value = it }
        }

        // Use dark icons for the status and navigation bars
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = true
            isAppearanceLightNavigationBars = true
        }

        // Register the receiver which detects whether bluetooth is on and off
        appBluetoothManager.apply {
            // The flag makes registration happen once. A re-created activity finds it already
            // true, and onDestroy keeps the receiver registered across configuration changes.
            if (!receiverRegistered) {
                receiverRegistered = true
                val intentFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
                // Not exported, so broadcasts from other apps are not delivered. System broadcasts
                // such as this one still are.
                ContextCompat.registerReceiver(context, this, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
            }
        }

        // Register the receiver which detects whether location is on and off
        appLocationManager.apply {
            if (!receiverRegistered) {
                receiverRegistered = true
                val intentFilter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
                ContextCompat.registerReceiver(context, this, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
            }
        }

        // Parse the incoming intent
        activityViewModel.parseIntent(intent)

        // Load the current app state
        appStateViewModel.appStateRepository.getState()
    }

    /**
     * Intents delivered to a running instance are parsed the same way as the launch intent in
     * onCreate.
     */
    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        activityViewModel.parseIntent(intent)
    }

    final override fun onStart() {
        super.onStart()
        // These run in AppCoroutineScope, not startScope, so onStop does not cancel them.
        AppCoroutineScope.INSTANCE.launch {
            updateMinorAccount()
        }
        AppCoroutineScope.INSTANCE.launch {
            checkPhoneDataNode()
        }

        // Inform that the app is in the foreground
        appLifecycle.enabledState.value = true

        // Register a flow collector that checks if the user needs to create or enter the PIN
        startScope.launch {
            // This runs until onStop cancels startScope's children. Each onStart collects again,
            // so the current state is handled again.
            pinCheckAction()
        }
    }

    final override fun onStop() {
        super.onStop()

        // Cancel the flow collection when the app goes to the background, it is
        // registered anew in onStart
        startScope.coroutineContext.cancelChildren()

        // Inform that the app is in the background
        appLifecycle.enabledState.value = false
    }

    final override fun onResume() {
        super.onResume()

        // Start the scan service while the app is in the foreground
        val scanServiceIntent = Intent(this, ScanService::class.java)
        // Launched on every onResume and cancelled in onPause if it has not run yet. From API 26 a
        // background-restricted app must use startForegroundService, and the service must then
        // call startForeground promptly.
        resumeScope.launch {
            ScanServiceStarter(this@BaseActivity, scanServiceIntent)()
        }
    }

    final override fun onPause() {
        super.onPause()
        // Cancel the work started in onResume, it is launched anew in onResume
        resumeScope.coroutineContext.cancelChildren()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears this activity's navigation and message references so they do not outlive it.
        appNavigator.controller = null
        appNavigator.dispatcher = null
        dialogManager.setMessageState(null)

        // On a configuration change the receivers stay registered. The re-created activity sees
        // receiverRegistered already true and skips registering.
        if (!isChangingConfigurations) {
            // Unregister the receivers that listen for bluetooth and location switch
            appBluetoothManager.apply {
                if (receiverRegistered) {
                    receiverRegistered = false
                    context.unregisterReceiver(this)
                }
            }
            appLocationManager.apply {
                if (receiverRegistered) {
                    receiverRegistered = false
                    context.unregisterReceiver(this)
                }
            }
        }
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The keys must match the ones read back in onCreate.
        outState.apply {
            // Save the app state
            putParcelable("state", appStateRepository.getState())

            // Save the share flow session data
            putParcelable("shareFlowSessionData", shareAccessSession.data.value)
        }
    }

    /**
     * Asks for the PIN when one is set and handles a pending invitation or PIN reset link
     * (checkPinOnStart).
     */
    private suspend fun pinCheckAction() {
        checkPinOnStart()
    }

    companion object
}
