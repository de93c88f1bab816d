package app.location2

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.ui.screens2.isLocationEnabled
import app.ui.screens2.openLocationSettings
import timber.log.Timber

class LocationStateReceiver(val application: Application) : BroadcastReceiver() {

    /**
     * Seeded from the current setting so collectors have a value before any broadcast arrives.
     */
    val locationState: MutableStateFlow<Boolean> =
        MutableStateFlow(value = application.isLocationEnabled())

    var lastEnabled = false

    // Set while the activity has this receiver registered, on the application context, so the
    // registration outlives a re-created activity.
    var receiverRegistered = false
    val context: Context get() = application

    /** [locationState] as the invitation pairing waits on it. */
    val enabledFlow: StateFlow<Boolean> get() = locationState

    /**
     * Opens the system's location settings, where the user switches location on; started from the
     * application context, so in a new task.
     */
    fun requestEnable() {
        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Opens the system's location settings from [context] (the activation screen's settings button). */
    fun openLocationSettings(context: Context) = context.openLocationSettings()

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == LocationManager.PROVIDERS_CHANGED_ACTION) {
            val locationManager = context.getSystemService(LocationManager::class.java)
            // Location counts as on if either GPS or network is enabled; a missing LocationManager
            // reads as off.
            val isEnabled =
                (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true) ||
                        (locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true)

            Timber.d("GPS enabled ${isEnabled}")

            locationState.value = isEnabled

        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
