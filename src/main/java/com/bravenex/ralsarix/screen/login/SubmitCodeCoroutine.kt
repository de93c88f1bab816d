/*
 * Runs the second login step for the two-factor screen. It marks the shared PinState as loading,
 * sends the code the user typed to the repository, and maps each result to either a completed
 * login or an error in state. An expired code session triggers a fresh email and password login.
 * Every branch logs the same analytics event once the state is updated.
 */
package com.bravenex.ralsarix.screen.login

import analytics.AnalyticsEvents
import app.sync2.AccountSuccessResult
import auth.ApiFailure
import auth.AuthenticationFailure
import auth.SuccessResult
import app.sync2.ThrowableErrorState
import app.sync2.TwoFactorRequirement
import app.login.LoginError

/**
 * The typed code is read from liveState.value.pin rather than passed in. The validationCode
 * argument travels with it to the repository, and password is used only by the expired-session
 * retry.
 */
internal suspend fun TwoFactorAuthViewModel.submitCode(
    email: String,
    validationCode: String,
    password: String
) {
    // This is set before the suspending call, so the screen disables both buttons and drops any
    // stale error while the request is in flight.
    setState(
        liveState.value.copy(
            error = null,
            isLoading = true,
        )
    )

    // The pin is read after setState, which only changes error and isLoading, so it is the same
    // code the user entered.
    when (val result = authRepository.loginWithTwoFactor(
        email,
        liveState.value.pin,
        validationCode,
    )) {
        is SuccessResult -> {
            setState(
                liveState.value.copy(
                    error = null,
                    isLoading = false,
                )
            )

            // The two-factor result is wrapped in AccountSuccessResult so that it goes through the
            // same handler as a plain login without two-factor.
            authRepository.handleLoginResult(
                AccountSuccessResult(
                    result.accountEntity
                ),
                false
            )

            AnalyticsEvents.LOGINWITHWEARS()
        }

        // The error and the cleared loading flag are applied first, and only then does the retry
        // run. The retry outcome may replace the error with CheckInternet or leave it in place.
        AuthenticationFailure.SessionExpired -> setState(
            liveState.value.copy(
                error = LoginError.SessionExpired,
                isLoading = false,
            )
        ).also {
            // The code session expired, so log in again to get a new one
            when (val result = authRepository.login(email, password)) {
                is AccountSuccessResult -> {
                    authRepository.handleLoginResult(
                        AccountSuccessResult(
                            result.accountEntity
                        ),
                        false
                    )
                }

                is TwoFactorRequirement -> {
                    // A retry that again needs two-factor stores the new value here. This function
                    // itself reads only its validationCode argument.
                    sessionToken = result.config.validationCode
                }

                is ThrowableErrorState -> {
                    setState(
                        liveState.value.copy(
                            error = LoginError.CheckInternet,
                            isLoading = false,
                        )
                    )
                }

                else -> Unit
            }.also {
                // This runs after the inner when, whichever branch matched, including the silent
                // else.
                AnalyticsEvents.LOGINWITHWEARS()
            }
        }

        AuthenticationFailure.InvalidCode -> setState(
            liveState.value.copy(
                error = LoginError.InvalidCode,
                isLoading = false,
            )
        ).also {
            AnalyticsEvents.LOGINWITHWEARS()
        }

        is ApiFailure -> {
            setState(
                liveState.value.copy(
                    error = LoginError.CheckInternet,
                    isLoading = false,
                )
            ).also {
                AnalyticsEvents.LOGINWITHWEARS()
            }
        }
    }
}
