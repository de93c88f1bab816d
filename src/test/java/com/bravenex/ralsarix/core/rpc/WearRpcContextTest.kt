/*
 * Builds the app's component by hand around the test application, takes its phone RPC service, and
 * sends it JSON requests as a watch would. Each raw reply is decoded into a status code and an
 * optional payload string.
 */
package com.bravenex.ralsarix.core.rpc

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The watch: the RPC service of the app's component (App registers it) answers a watch's requests from the app's own lock list. */
@RunWith(RobolectricTestRunner::class)
class WearRpcContextTest {

    @Test
    fun theWatchGetsTheLockListAndAnUnknownCommandIsNotFound() {
        // A fresh component starts without locks, which is why refresh_data is answered with an
        // empty JSON array below.
        val rpc = AppComponent(ApplicationContextModule(ApplicationProvider.getApplicationContext<Application>())).phoneRpcServiceProvider.get()
        fun ask(request: String): WearRPCResponse {
            val task = rpc.onRequest("watch", "/", request.toByteArray())
            // Robolectric keeps the main looper paused until it is idled, so reading the task's
            // result before this call would find it unfinished.
            shadowOf(Looper.getMainLooper()).idle()
            return Json.decodeFromString(WearRPCResponse.serializer(), String(task.result))
        }
        assertEquals(WearRPCResponse(200, "[]"), ask("""{"command":"refresh_data"}"""))
        // An unknown command gets status 404 and no payload, not an exception.
        assertEquals(WearRPCResponse(404, null), ask("""{"command":"reboot"}"""))
    }
}
