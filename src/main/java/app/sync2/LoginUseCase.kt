/*
 * Signs a user in with email and password, then with an optional two-factor step, and saves the
 * account and tokens to settings when sign-in succeeds. login and loginWithTwoFactor each run a
 * backend mutation. Each one stores the account and AuthData only when the account fields and both
 * tokens come back, and clears authData whenever it catches a failure. handleLoginResult takes
 * what login returns and navigates. On success it opens the home screen and starts a background
 * logged-in task. When two-factor is required it opens the two-factor screen with a config holding
 * the validation code, email and password.
 */
package app.sync2

import app.backend.BackendRepository
import app.backend.BackendRepository2
import app.di.AppCoroutineScope
import app.graphql.LoginMutation
import app.graphql.TwoFactorLoginMutation
import app.navigation.PopExtras
import app.navigation.ScreenNavigator
import app.settings.SettingsRepository
import app.sync2.SuccessResult2 as TwoFactorSuccessResult
import auth.AuthenticationFailure
import app.ralsarix.sync.SyncWorker
import com.bravenex.ralsarix.core.dto.AuthData
import com.bravenex.ralsarix.core.dto.OnlineAccount
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.invoke
import com.bravenex.ralsarix.network.exception.BackendApiException
import com.bravenex.ralsarix.screen.login.TwoFactorAuthConfig
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.CancellationException

class LoginUseCase(
    private val noAuthApiClient: BackendRepository2,
    private val appSettingsStore: SettingsRepository,
    private val apiClient: BackendRepository,
    private val appNavigator: ScreenNavigator,
    private val userLoggedInUseCase: UserLoggedInUseCase,
    private val challengeUseCase: SyncWorker
) {
    /**
     * Returns an AccountSuccessResult, a TwoFactorRequirement or a ThrowableErrorState. getOrElse
     * unwraps the success value and turns any failure into the error state.
     */
    suspend fun login(email: String, password: String): Any = try {
        // The notification token is fetched first. If fetching it fails, getOrThrow throws inside
        // the try, and that failure is handled the same way as a failed request.
        val response = noAuthApiClient.execute(
            LoginMutation(
                email = email,
                password = password,
                notificationToken = challengeUseCase.getFirebaseToken2().getOrThrow()
            )
        )

        val login = response.login
        val accessToken = login.accessToken
        val refreshToken = login.refreshToken
        val accountField = login.user?.accountFields

        // All three values must be present. If any one is null, the code takes the two-factor
        // branch instead of saving a partial session.
        if (accountField != null && accessToken != null && refreshToken != null) {
            val account = OnlineAccount(accountField)
            appSettingsStore.updateAccount(account)
            appSettingsStore.updateSettings {
                it.copy(
                    authData = AuthData(accessToken, refreshToken, accountField.id),
                    lastLoggedInUserEmail = email,
                )
            }
            Result.success(AccountSuccessResult(account))
        } else {
            // Here we assume backend fell back to 2-FA login
            val validationCode = login.validationCode!!
            // A null validationCode makes the !! throw. The Throwable catch below catches it, so
            // it comes back as a failure and does not escape.
            val config = TwoFactorAuthConfig.Default(
                validationCode = validationCode,
                email = email,
                password = password,
            )
            Result.success(TwoFactorRequirement(config))
        }
    } catch (e: TimeoutCancellationException) {
        // Timeouts count as failures, any other cancellation is passed on
        Result.failure(e)
    } catch (e: CancellationException) {
        // The timeout catch must stay above this one. TimeoutCancellationException is a subtype of
        // CancellationException, so in the other order every timeout would be rethrown.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }.onFailure { throwable ->
        Timber.e(throwable, "Login failed")

        // Any caught failure removes stored tokens, so no earlier session stays active after a
        // failed attempt.
        appSettingsStore.updateSettings { it.copy(authData = null) }
    }.getOrElse { ThrowableErrorState(it) }

    /**
     * Calls fetchAllDevices and rethrows only plain cancellation. The Result values built in the
     * catches are thrown away, so the caller gets Unit on both success and failure.
     */
    suspend fun awaitApiClient() {
        try {
            apiClient.fetchAllDevices()
        } catch (e: TimeoutCancellationException) {
            Result.failure<Unit>(e)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Result.failure<Unit>(t)
        }
    }


    /**
     * Handles an [AccountResult] returned by [login].
     */
    fun handleLoginResult(loginResult: AccountResult, goToStartScreen: Boolean) {
        when (loginResult) {
            is AccountSuccessResult -> {
                appNavigator.navigateFresh(Screen.Home())
                // Runs in the app-wide scope, so the logged-in work keeps going after the caller's
                // scope ends.
                AppCoroutineScope.INSTANCE.launch { userLoggedInUseCase() }
            }
            is TwoFactorRequirement -> {
                if (goToStartScreen) {
                    // Pops the stack back to Start, keeping Start itself, and then pushes the
                    // two-factor screen.
                    appNavigator.navigateToWithPopExtras(
                        screen = Screen.TwoFactorAuth(loginResult.config),
                        popExtras = PopExtras(Screen.Start::class, inclusive = false)
                    )
                } else {
                    appNavigator.navigateTo(Screen.TwoFactorAuth(loginResult.config))
                }
            }
            is ThrowableErrorState -> {
                // Nothing to navigate to on failure
            }
        }
    }

    /**
     * Returns TwoFactorSuccessResult on success. A response with no account or tokens gives
     * AuthenticationFailure.InvalidCode, and caught errors are mapped in the fold below. The
     * password is sent as the pin field.
     */
    suspend fun loginWithTwoFactor(
        email: String,
        password: String,
        validationCode: String,
    ): Any = try {
        val twoFactorResponse = noAuthApiClient.execute(
            TwoFactorLoginMutation(
                email = email,
                pin = password,
                validationCode = validationCode,
            )
        )

        val twoFactorLogin = twoFactorResponse.twoFactorLogin
        val accessToken = twoFactorLogin.accessToken
        val refreshToken = twoFactorLogin.refreshToken
        val accountField = twoFactorLogin.user?.accountFields

        if (accountField != null && accessToken != null && refreshToken != null) {
            val account = OnlineAccount(accountField)
            appSettingsStore.updateAccount(account)
            appSettingsStore.updateSettings {
                it.copy(
                    authData = AuthData(accessToken, refreshToken, accountField.id),
                    lastLoggedInUserEmail = email,
                )
            }

            Result.success(TwoFactorSuccessResult(account))
        } else {
            Result.success(AuthenticationFailure.InvalidCode)
        }
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }.onFailure { throwable ->
        Timber.e(throwable, "Failed to login via two factor")

        appSettingsStore.updateSettings { it.copy(authData = null) }
    }.fold(
        onSuccess = { it },
        onFailure = { throwable ->
            when {
                // Backend error codes become typed failures. For example, "CODE_EXPIRED" gives
                // SessionExpired, and any other code or exception type gives ErrorResult2.
                throwable is BackendApiException -> when (throwable.errorCode) {
                    "UNKNOWN_CODE" -> AuthenticationFailure.InvalidCode
                    "CODE_EXPIRED" -> AuthenticationFailure.SessionExpired
                    else -> ErrorResult2(throwable)
                }
                else -> ErrorResult2(throwable)
            }
        }
    )
}
