package app.ralsarix.repository

import app.backend.BackendRepository
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.dto.BackendPushNotification
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Switching a lock's push notifications: the cache follows the backend only when it accepts. */
@RunWith(RobolectricTestRunner::class)
class DeviceNotificationRepositoryTest {
    private val lock = LockId("lock-1")
    private val cached = listOf(BackendPushNotification("n-1", "Opened", 1, false), BackendPushNotification("n-2", "Alarm", 2, true))

    private fun repository(code: Int, cache: NotificationCache): DeviceNotificationRepository {
        val client = ApolloClient.Builder().serverUrl("https://backend.example/graphql").okHttpClient(
            OkHttpClient.Builder().addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("status")
                    .body("""{"data":{"updatePushNotifications":true}}""".toResponseBody("application/json".toMediaType())).build()
            }.build()
        ).build()
        return DeviceNotificationRepository(BackendRepository(client, client), cache, Dispatchers.Unconfined)
    }

    @Test
    fun acceptedIdsBecomeTheEnabledOnes() {
        val cache = NotificationCache().apply { updateNotifications(lock, cached) }
        val result = runBlocking { repository(200, cache).syncNotificationStates(lock, listOf("n-1")) }
        assertTrue(result.isSuccess)
        assertEquals(listOf(true, false), cache.notificationsByDevice.value[lock]!!.map { it.enabled })
    }

    @Test
    fun aRefusedChangeLeavesTheCacheAsItWas() {
        val cache = NotificationCache().apply { updateNotifications(lock, cached) }
        val result = runBlocking { repository(500, cache).syncNotificationStates(lock, listOf("n-1")) }
        assertTrue(result.isFailure)
        assertEquals(cached, cache.notificationsByDevice.value[lock])
    }
}
