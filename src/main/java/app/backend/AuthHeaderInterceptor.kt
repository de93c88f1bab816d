/*
 * Attaches a bearer access token from the settings store to each outgoing request and renews it
 * through the backend when it is near expiry or when the server answers 401. intercept runs
 * blocking on the calling thread and routes every renewal through one mutex. Requests waiting on
 * that mutex re-read the stored token, so they reuse a token another request already renewed
 * instead of renewing again. A successful renewal is written back to the settings store, and that
 * stored value is what later callers compare against. Renewal failures with INVALID_TOKEN or
 * USER_MISMATCH also log the user out before the error is rethrown.
 */
package app.backend

import timber.log.Timber
import app.settings.SettingsRepository
import app.ralsarix.sync.SyncWorker
import app.sync2.LogoutUseCase
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.network.exception.BackendApiException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.closeQuietly
import okio.ByteString.Companion.decodeBase64
import java.nio.charset.Charset
import java.time.Instant

/**
 * An interceptor to add auth header to backend requests
 * Is responsible for renewing the access token
 */
class AuthHeaderInterceptor(private val remoteApi: SettingsRepository,
                            private val accessUserRepo: BackendRepository2,
                            private val logoutHandler: LogoutUseCase,
                            private val tokenStore: SyncWorker) : Interceptor {

    /**
     * Used by both renewal paths; because holders re-read the store first, only the first of
     * several waiting requests actually renews.
     */
    private val refreshMutex = Mutex()

    override fun intercept(chain: Interceptor.Chain): Response = runBlocking {

        // Missing auth data fails the request with an exception rather than sending it without a
        // token.
        val authData = remoteApi.fetchSettings().authData
            ?: throw RuntimeException("No auth data in settings store")
        val currentToken = authData.accessToken
        // Proactive path, which renews before sending; for example, a token with exp 1000 is
        // renewed once the current epoch second exceeds 980.
        if (isAboutToExpire(currentToken)) {
            log("Token is about to expire or is expired")
            val latest = refreshMutex.withLock {
                val latestToken = remoteApi.fetchSettings().authData?.accessToken
                    ?: throw RuntimeException("Current token is null, most likely token refresh failed")
                // A different stored token means another request renewed it while this one waited
                // on the mutex.
                if (latestToken != currentToken) {
                    log("About to expire or expired token already refreshed, will to use it")
                    latestToken
                } else {
                    log("About to expire or expired token not yet refreshed, will try to refresh it")
                    refreshAccessToken(authData.refreshToken, authData.accountId)
                }
            }
            // The response after a proactive renewal is returned as-is, even if it is a 401, and a
            // failed renewal throws out of intercept here.
            return@runBlocking chain.proceed(withAuth(chain, latest))
        }

        val response = chain.proceed(withAuth(chain, currentToken))
        // Any status other than 401, including other errors, passes through untouched.
        if (response.code != 401) {
            return@runBlocking response
        }

        val latest = refreshMutex.withLock {
            log("Auth 401 code")
            val latestToken = remoteApi.fetchSettings().authData?.accessToken
            if (latestToken != currentToken) {
                log("Token refreshed, will to use it")
                latestToken
            } else {
                log("Token not yet refreshed, will try to refresh it")
                refreshAccessToken(authData.refreshToken, authData.accountId)
            }
        }
        // Reached only when the stored token has become null, since refreshAccessToken either
        // returns a string or throws; the original 401 is then handed back.
        if (latest == null) {
            log("Current token is null, most likely token refresh failed")
            return@runBlocking response
        }
        // The 401 response is closed before the same chain proceeds again.
        response.closeQuietly()
        chain.proceed(withAuth(chain, latest))
    }

    private fun withAuth(chain: Interceptor.Chain, token: String) =
        chain.request()
            .newBuilder()
            .header("Authorization", "Bearer $token")
            .build()


    private fun log(message: String) {
        Timber.tag("AuthHeaderInterceptor")
        Timber.d(message)
    }

    /**
     * Exchanges the refresh token, the account id and the push token for a new access token via
     * registerDevice, then stores it while keeping the rest of authData, and returns it.
     */
    private suspend fun refreshAccessToken(refreshToken: String, accountId: String): String {
        try {
            val firebaseToken = tokenStore.firebaseToken2().getOrThrow()
            val accessContext = accessUserRepo.registerDevice(
                AccessUserId(accountId),
                refreshToken, firebaseToken)
            val newToken = accessContext

            log("Token refresh successful")
            remoteApi.updateSettings { settings ->
                settings.copy(authData = settings.authData?.copy(accessToken = newToken))
            }
            return newToken
        } catch (e: Exception) {
            Timber.tag("AuthHeaderInterceptor")
            Timber.e(e, "Token refresh failed")
            // Only these two error codes trigger a logout; every failure, including these, is
            // rethrown to the caller.
            if (e is BackendApiException &&
                (e.errorCode == "INVALID_TOKEN" || e.errorCode == "USER_MISMATCH")) {
                log("Token refresh failed because of ${e.errorCode}, logging user out")
                logoutHandler(true)
            }
            throw e
        }
    }

    /**
     * Reads the exp claim from the token payload; a parse failure or a missing exp counts as not
     * expiring, so the request is sent and the 401 path handles any rejection.
     */
    private fun isAboutToExpire(accessToken: String): Boolean {
        try {
            // header.payload.signature
            val payloadBase64 = accessToken.split('.')[1]
            val payload = payloadBase64.decodeBase64()?.string(Charset.defaultCharset())
                ?: return false
            val payloadJson = Json.decodeFromString<JsonObject>(payload)
            val exp = payloadJson["exp"] ?: return false

            // Expire in 20 seconds
            return Instant.now().plusSeconds(20).isAfter(Instant.ofEpochSecond(exp.jsonPrimitive.long))

        } catch (e: Exception) {
            // Besides logging, the parse failure is recorded in Crashlytics.
            Timber.e(e, "Failed to parse JWT token")
            FirebaseCrashlytics.getInstance().recordException(e)
            return false
        }
    }
}
