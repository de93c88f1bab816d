/*
 * Reads the stored app settings and switches metrics collection on or off to match their flag.
 */
package app.di

import com.bravenex.ralsarix.app.App

class AppMetricsSyncTask(private val app: App) {
    suspend operator fun invoke() {
        val metricsEnabled = app.appSettingsStore.fetchSettings().appMetricsEnabled

        app.appMetricsManager.setCollectionEnabled(metricsEnabled)
    }
}
