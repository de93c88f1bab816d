package app.ralsarix.sync

import app.sync2.FirmwareDownloadCoroutine
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Several small stores and helpers of the app stand under this one name, each picked by [kind];
 * [primary] and [secondary] hold what that kind works with (the JSON codec, the HTTP client, the
 * backend), and each member reads them as the type it needs.
 */
class SyncWorker(
    val kind: Int,
    val primary: Any? = null,
    val secondary: Any? = null,
) {
    /** The device's push token, sent with log-ins as the challenge. */
    suspend fun getFirebaseToken2(): Result<String> = firebaseToken2()

    /** The device's push token, sent with token refreshes. */
    suspend fun firebaseToken2(): Result<String> =
        runCatching { FirebaseMessaging.getInstance().token.await() }

    /** Fetches the device's push token at the app's start, so that Firebase has it ready for log-ins. */
    suspend fun fetchFcmToken(): Result<String> = firebaseToken2()

    /** Drops the device's push token, so that the next request makes a new one. */
    @JvmName("resetFirebaseToken")
    suspend fun resetFirebaseToken(): Result<Unit> =
        runCatching { FirebaseMessaging.getInstance().deleteToken().await(); Unit }

    /** Downloads the firmware file at [url] through the HTTP client held in [secondary]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun downloadFirmware(url: String): ByteArray = withContext(
        Dispatchers.IO,
        FirmwareDownloadCoroutine(null, url, this) as suspend CoroutineScope.() -> ByteArray,
    )
}
