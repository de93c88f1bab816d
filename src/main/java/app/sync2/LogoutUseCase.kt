/*
 * Logs the user out once per burst of calls. An atomic flag turns away overlapping calls, then
 * credential state is cleared in the background, session data is cleared and navigation restarts
 * at the start screen. If asked, the login screen and an expired-session alert appear. Running on
 * the main dispatcher under NonCancellable keeps a cancelled caller from stopping it partway.
 */
package app.sync2

import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import app.di.AppCoroutineScope
import timber.log.Timber
import app.navigation.ScreenNavigator
import app.session.SessionDataCleaner
import com.bravenex.ralsarix.dialog.util.Button2 as DialogButton
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.start.StartViewModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LogoutUseCase (
    private val appNavigator: ScreenNavigator,
    private val dialogManager: UiStateHolder,
    private val sessionManager: SessionDataCleaner,
    private val credentialManager: CredentialManager
){
    /**
     * Set by the first accepted call and cleared two seconds after its steps finish; calls in
     * between return at once.
     */
    private val isClearing = AtomicBoolean(false)

    suspend operator fun invoke(showExpiredDialog: Boolean) {
        withContext(Dispatchers.Main.immediate + NonCancellable) {
            if (!isClearing.compareAndSet(false, true)) {
                Timber.tag("LogoutUseCase")
                Timber.i("App is already clearing data")
                return@withContext
            }

            Timber.tag("LogoutUseCase")
            Timber.i("Session expired, will clear data")

            // Launched in the app-wide scope and not awaited, so the credential clear cannot hold
            // up navigation; its errors are only logged.
            AppCoroutineScope.INSTANCE.launch {
                try {
                    credentialManager.clearCredentialState(ClearCredentialStateRequest())
                } catch (throwable: Throwable) {
                    Timber.e(throwable, "Failed to clear credential manager credential state")
                }
            }

            sessionManager.runIoTask()

            appNavigator.navigateFresh(Screen.Start(StartViewModel.Scenario.One))

            if (showExpiredDialog) {
                Timber.tag("LogoutUseCase")
                Timber.i("Showing session expired dialog")
                // Pushed on top of the fresh start screen before the alert is raised.
                appNavigator.navigateTo(Screen.Login(true))
                dialogManager.showAlert(Text.Resources(2131822950), Text.Resources(2131822949), DialogButton(2131820830, null))
            }

            dialogManager.setMessageState(null)

            // Re-enable clearing after a delay
            delay(2000)
            // Holding the flag through the delay folds repeated expiry reports within two seconds
            // into the one logout.
            isClearing.set(false)
        }
    }

    /** The log-out as the settings screen calls it: the same as [invoke]. */
    suspend fun logout(showExpiredDialog: Boolean) = invoke(showExpiredDialog)

}
