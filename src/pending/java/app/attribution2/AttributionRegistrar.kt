// Library copy (stays out of the build): privacy-sandbox ads-adservices' MeasurementManagerImplCommon (the suspend calls on android.adservices MeasurementManager).
package app.attribution2

import R2.a_2
import R2.e_2
import R2.f_2
import R2.g_2

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Wraps the platform MeasurementManager held in mMeasurementManager and exposes its callback-based
 * calls as open suspend functions that subclasses may override.
 */
abstract class AttributionRegistrar(
    val mMeasurementManager: MeasurementManager,
) {
    /**
     * The trigger Uri goes to the platform unchanged, and the function returns only after the
     * suspension below ends.
     */
    open suspend fun registerTrigger(triggerRequest: Uri) {
        // Suspends until the continuation handed to Y1.a_2 is resumed, or until the coroutine is
        // cancelled.
        suspendCancellableCoroutine<Any?> { continuation ->
            mMeasurementManager
                .registerTrigger(
                    triggerRequest,
                    g2.e_2(0),
                    Y1.a_2(continuation),
                )
        }
    }

    open suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) {
        // Uses the same suspension as registerTrigger; inputEvent may be null and is passed
        // straight to MeasurementManager.registerSource.
        suspendCancellableCoroutine<Any?> { continuation ->
            mMeasurementManager
                .registerSource(
                    attributionSource,
                    inputEvent,
                    g2.e_2(0),
                    Y1.a_2(continuation),
                )
        }
    }

    open suspend fun registerWebSources(webSourceRegistrationRequests: e_2) {
        coroutineScope {
            mMeasurementManager
        }
    }

    open suspend fun registerWebSources(sources: f_2) {
        suspendCancellableCoroutine<Any?> {
            throw NullPointerException()
        }
    }

    open suspend fun deleteRegistrations(deletionRequest: a_2) {
        suspendCancellableCoroutine<Any?> {
            throw NullPointerException()
        }
    }

    open suspend fun registerWebTrigger(triggerRequest: g_2) {
        suspendCancellableCoroutine<Any?> {
            throw NullPointerException()
        }
    }

    /**
     * Returns whatever value the continuation is resumed with, typed Any?, so callers must cast it
     * to the status type they expect.
     */
    open suspend fun getMeasurementApiStatus(): Any? =
        suspendCancellableCoroutine { continuation ->
            mMeasurementManager.getMeasurementApiStatus(
                g2.e_2(0),
                Y1.a_2(continuation),
            )
        }
}
