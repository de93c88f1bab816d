package notifier

import com.bravenex.ralsarix.notifications.FirebaseNotificationService
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block of FirebaseNotificationService.onNewToken: the device's new push token is kept in
 * the settings (AppSettings.firebaseToken). The last argument is the decompiled form's completion
 * (always null) and is not used.
 */
class NewTokenJob(
    private val service: FirebaseNotificationService,
    private val token: String,
    completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.appSettingsStore.updateSettings { it.copy(firebaseToken = token) }
    }
}
