package app.sync2

import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber
import java.util.concurrent.CancellationException

/** The use case LoginUseCase runs after a login: the component binds DeviceControllerHolder for it. */
typealias UserLoggedInUseCase = DeviceControllerHolder

/**
 * Runs once a user has logged in (LoginUseCase launches it on the app scope): loads the device
 * controller cache. Failures other than cancellation are only logged, as UserLoggedInJob does.
 */
suspend operator fun DeviceControllerHolder.invoke() {
    try {
        deviceControllerCache.load()
    } catch (e: TimeoutCancellationException) {
        Timber.e(e, "Failed onUserLoggedIn")
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Timber.e(t, "Failed onUserLoggedIn")
    }
}
