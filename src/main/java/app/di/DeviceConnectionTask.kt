/*
 * Runs a PeriodicRefreshLoop over the app's device connection use case inside coroutineScope, so
 * invoke suspends until every coroutine the loop starts there has finished.
 */
package app.di

import app.sync2.PeriodicRefreshLoop

import com.bravenex.ralsarix.app.App

import kotlinx.coroutines.coroutineScope

class DeviceConnectionTask(private val app: App) {
    suspend operator fun invoke() {
        val deviceConnectionUseCase = app.deviceConnectionUseCase
        coroutineScope { PeriodicRefreshLoop(deviceConnectionUseCase)(this) }
    }
}
