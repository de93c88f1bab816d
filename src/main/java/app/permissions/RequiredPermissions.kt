package app.permissions

import android.Manifest
import android.os.Build

/**
 * The runtime permissions the app needs to scan for and connect to its Bluetooth devices: the
 * Bluetooth permissions from API 31 (S), fine location below (where scanning needs it).
 */
object RequiredPermissions {

    @JvmStatic
    fun list(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }

    @JvmStatic
    fun all(): Array<String> = list()
}
