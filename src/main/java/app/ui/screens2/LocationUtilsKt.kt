package app.ui.screens2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
import androidx.core.content.ContextCompat

/**
 * Check GPS or network location is on
 */
fun Context.isLocationEnabled(): Boolean {
	// getSystemService can return null. Both checks then fall back to false.
	val locationManager = getSystemService(LocationManager::class.java)
	// True if either the GPS or the network provider is enabled; false only when both are off.
	return (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false)
		|| (locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ?: false)
}

/** [isLocationEnabled] with the context passed in, as the invitation pairing calls it. */
@JvmName("isLocationEnabledIn")
fun isLocationEnabled(context: Context): Boolean = context.isLocationEnabled()
/**
 * True only for PERMISSION_GRANTED.
 */
fun Context.hasPermission(permission: String) =
	ContextCompat.checkSelfPermission(this, permission)==PackageManager.PERMISSION_GRANTED

/**
 * Open settings of app for permission change
 */
fun Context.openAppSettings() {
	// unwrapActivity throws IllegalStateException when no Activity is reachable. The data Uri has
	// the form "package:<name>".
	Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
		.setData(Uri.fromParts("package", unwrapActivity().packageName, null))
		.let(::startActivity)
}

/**
 * Open settings for location change
 */
fun Context.openLocationSettings() {
	Intent(ACTION_LOCATION_SOURCE_SETTINGS).let(::startActivity)
}
