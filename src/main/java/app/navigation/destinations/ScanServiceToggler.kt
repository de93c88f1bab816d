/*
 * Applies one wanted scan state to ScanService after a two-second wait, using ScanService.running
 * to decide. It starts the service only when scanning is wanted and the service is not running,
 * and stops it only when scanning is unwanted and the service is running. Errors are logged, not
 * rethrown, so the collecting flow keeps going.
 */
package app.navigation.destinations

import android.content.Intent
import com.bravenex.ralsarix.service.ScanService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * Starts or stops [ScanService] after a short delay, depending on whether
 * scanning is wanted.
 */
internal class ScanServiceToggler(
    val context: BaseActivity,
    val serviceIntent: Intent,
) {
    suspend operator fun invoke(scanEnabled: Boolean) {
        // Kept outside try, because cancelling during the wait throws CancellationException, which
        // the catch below would otherwise swallow.
        delay(2000)
        try {
            if (scanEnabled) {
                if (ScanService.running) {
                    Timber.tag("ScanService").d("Scan service is already running")
                } else {
                    Timber.tag("ScanService").d("Scan service is not running, starting scan service.")
                    try {
                        // Can throw IllegalStateException when foreground starts are not allowed;
                        // that case is also sent to Crashlytics. Other failures only reach the log
                        // below.
                        context.startForegroundService(serviceIntent)
                    } catch (e: IllegalStateException) {
                        Timber.tag("ScanService").w(
                            e,
                            "Failed to start foreground service from activity"
                        )
                        FirebaseCrashlytics.getInstance()
                            .recordException(e)
                    }
                }
            } else {
                if (ScanService.running) {
                    Timber.tag("ScanService").d("Stopping scan service")
                    context.stopService(serviceIntent)
                } else {
                    Timber.tag("ScanService").d("Scan service is already stopped")
                }
            }
        } catch (ex: Exception) {
            Timber.tag("ScanService").e(ex, "Failed to start foreground service")
        }
    }
}
