/*
 * Tests that ToastManager delivers a resource message through its messages flow, both to a
 * collector that is already waiting and to one that comes later. It also tests that StringResolver
 * builds a user name that is not already taken. StringResolver resolves ids against the
 * Robolectric application, so the expected texts come from app.getString.
 */
package com.bravenex.ralsarix.manager

import android.app.Application
import androidx.compose.material3.SnackbarDuration
import androidx.test.core.app.ApplicationProvider
import com.bravenex.ralsarix.R
import com.bravenex.xlockprotocol.dto.XLProduct
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToastManagerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val resolver = StringResolver(app)

    @Test
    fun postedResourceReachesTheWaitingCollector() = runBlocking {
        val manager = ToastManager(resolver)
        val next = async { manager.messages.first() }
        // yield lets the async block start collecting before the message is posted, so this case
        // covers a collector that is already waiting.
        yield()
        manager.showResource(R.string.action_ok)

        val message = next.await()
        assertEquals(app.getString(R.string.action_ok), message.message)
        assertEquals(SnackbarDuration.Short, message.duration)
        assertEquals(ToastType.Default, message.type)
    }

    @Test
    fun aMessagePostedWhileNoCollectorWaitsIsKept() = runBlocking {
        val manager = ToastManager(resolver)
        manager.showResource(R.string.action_ok)
        // No collector exists when the message is posted. The one-second timeout turns a lost
        // message into null and a failed assertion rather than a hang.
        assertEquals(app.getString(R.string.action_ok), withTimeoutOrNull(1000) { manager.messages.first() }?.message)
    }

    @Test
    fun uniqueUserNameSkipsTakenNamesIgnoringCase() {
        val base = app.getString(R.string.share_device_default_user_name_format, "Ann", "Smartx cylinder")
        // The taken names are the base in upper case and the base plus " 1". The result, the base
        // plus " 2", shows that the comparison ignores case and that numbering goes on past 1.
        val name = resolver.buildUniqueUserName("Ann", XLProduct.Cylinder, arrayListOf(base.uppercase(), "$base 1"))
        assertEquals("$base 2", name)
    }
}
