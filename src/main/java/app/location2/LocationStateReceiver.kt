package app.location2

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableStateFlow as StateFlowHolder
import app.ui.screens2.isLocationEnabled
import timber.log.Timber

class LocationStateReceiver(val application: Application) : BroadcastReceiver() {

    /**
     * Seeded from the current setting so collectors have a value before any broadcast arrives.
     */
    val locationState: StateFlowHolder<Boolean> =
        MutableStateFlow(value = application.isLocationEnabled())

    var lastEnabled = false

    // Set while the activity has this receiver registered, on the application context, so the
    // registration outlives a re-created activity.
    var receiverRegistered = false
    val context: Context get() = application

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
