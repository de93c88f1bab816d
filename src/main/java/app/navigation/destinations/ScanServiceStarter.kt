/*
 * Once this process is in the foreground, keeps ScanService in step with whether any device is
 * stored and the permanentForegroundService setting is on. Both flows are merged into one distinct
 * Boolean for a ScanServiceToggler. invoke suspends until its coroutine is cancelled.
 */
package app.navigation.destinations

import android.app.ActivityManager
import android.content.Intent
import android.os.Process
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

/**
 * Once the app is in the foreground, keeps the scan service in line with the
 * stored devices and the scan setting.
 */
internal class ScanServiceStarter(
    val context: BaseActivity,
    val serviceIntent: Intent,
) {
    suspend operator fun invoke() {
        delay(1000)

        val processInfo = context.getSystemService(ActivityManager::class.java)
            ?.runningAppProcesses
            ?.first { it.pid == Process.myPid() }

        // Only go on while this process is in the foreground.
        if (processInfo == null ||
            processInfo.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        ) {
            Timber.tag("ScanService").i("Wanted to start scan service, but app is in background, skip")
            return
        }

        // onStart(false) lets combine emit at once, as combine waits for one value from every
        // source; so the first call is toggler(false).
        val hasDevices = context.deviceDao.getAllFlow()
            .map { it.isNotEmpty() }
            .distinctUntilChanged()
            .onStart { emit(false) }
        val scanEnabled = context.appSettingsStore.repository.data
            .map { it.permanentForegroundService }
            .distinctUntilChanged()
            .onStart { emit(false) }
        // Example: with devices stored but the setting off, the result is false. Turning the
        // setting on gives true and one start.
        val scanWanted = combine(hasDevices, scanEnabled) { devices, enabled -> devices && enabled }
            .distinctUntilChanged()

        val toggler = ScanServiceToggler(context, serviceIntent)
        // A new value cancels a toggler still in its delay, so quick flips act only on the last
        // value.
        scanWanted.collectLatest { toggler(it) }
    }
}
