// Library copy (stays out of the build): privacy-sandbox ads-adservices-java's MeasurementManagerFutures (its Api33Ext5JavaImpl: each call's ListenableFuture from a coroutine).
package app.attribution

import android.net.Uri
import android.view.InputEvent
import app.attribution2.AttributionRegistrar
import app.attribution2.DeletionRequest
import app.attribution2.SourceRegistrationRequest
import app.attribution2.WebSourceRegistrationRequest
import app.attribution2.WebTriggerRegistrationRequest
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.guava.asListenableFuture

/**
 * The working calls each start an async block on Dispatchers.Default in a new CoroutineScope that
 * has no parent job. So no lifecycle cancels them; only the returned future can.
 */
class AttributionManager(val client: AttributionRegistrar) {


    fun deleteRegistrations(deletionRequest: DeletionRequest): ListenableFuture<Any> {
        throw NullPointerException()
    }

    /**
     * asListenableFuture links the future to the Deferred. Cancelling the future cancels the
     * coroutine, and an exception from the client completes the future exceptionally.
     */
    fun getMeasurementApiStatus(): ListenableFuture<Any> {
        return CoroutineScope(Dispatchers.Default).async {
            client.getMeasurementApiStatus()
        }.asListenableFuture()
    }

    fun registerSource(request: SourceRegistrationRequest): ListenableFuture<Any> {
        throw NullPointerException()
    }

    /**
     * inputEvent may be null and is passed to the client unchanged.
     */
    fun registerSource(attributionSource: Uri,  inputEvent: InputEvent?): ListenableFuture<Any> {
        return CoroutineScope(Dispatchers.Default).async {
           client.registerSource(attributionSource, inputEvent)
        }.asListenableFuture()
    }

    /**
     * Runs the same way as the other calls: the trigger Uri goes to the client off the caller's
     * thread, and the result comes back through the future.
     */
    fun registerTrigger(trigger: Uri): ListenableFuture<Any> {
        return  CoroutineScope(Dispatchers.Default).async {
           client.registerTrigger(trigger )
        }.asListenableFuture()
    }

    fun registerWebSource(request: WebSourceRegistrationRequest): ListenableFuture<Any> {
        throw NullPointerException()
    }

    fun registerWebTrigger(request: WebTriggerRegistrationRequest): ListenableFuture<Any> {
        throw NullPointerException()
    }
}
