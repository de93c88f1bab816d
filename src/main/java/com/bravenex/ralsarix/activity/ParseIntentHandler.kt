/*
 * Acts on one parsed intent result for ActivityViewModel. A result that is already consumed is
 * dropped unless force is true; otherwise the result's type picks the branch. Every branch except
 * the logged-out invitation calls storeIntent(null) first, then either navigates through
 * appNavigator or reports through dialogManager.
 */
package com.bravenex.ralsarix.activity

import app.access.acceptInvitation
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.network.exception.BackendApiException
import com.bravenex.ralsarix.screen.start.StartViewModel
import timber.log.Timber

internal suspend fun ActivityViewModel.parseIntentHandler(
    result: ActivityViewModel.ParseIntentResult,
    force: Boolean
) {
    if (result.consumed && !force) {
        Timber.d("Intent is already being handled, no force handling")
        return
    }

    Timber.d("Handling $result")

    when (result) {
        is ActivityViewModel.ParseIntentResult.Invitation -> {
            if (appSettingsStore.isLoggedIn()) {
                storeIntent(null)

                navigatorDeps.acceptInvitation(result.invitation)
            } else {
                // When the user is logged out, storeIntent is not called here. The entry saved
                // under "linkInvitation" is only flagged consumed, so an unforced call given that
                // entry returns at the top check. The user is then sent fresh to the Start screen
                // and shown an alert naming the sender.
                savedState.get<ActivityViewModel.ParseIntentResult>("linkInvitation")?.consumed = true

                val start = Screen.Start(StartViewModel.Scenario.One)

                appNavigator.navigateFresh(start)

                dialogManager.showAlert(
                    message = Text.Resources(
                        2131824003,
                        result.invitation.sender
                    ),
                    title = Text.Resources(2131824002),
                    action = Button2(2131820830, null)
                )
            }
        }

        ActivityViewModel.ParseIntentResult.Empty -> {
            storeIntent(null)
        }

        is ActivityViewModel.ParseIntentResult.ResetPin -> {
            storeIntent(null)

            // A default message stays up while the code is checked, and setMessageState(null)
            // clears it before either outcome is reported.
            UiStateHolder.showDefaultMessage(dialogManager)

            val checkAuthCode = intentStore.checkCode(result.code)

            dialogManager.setMessageState(null)

            // Outcomes are tried in order: a successful check opens ResetPin, otherwise the
            // server's message is shown if there is one, and failing that a generic server error
            // is shown.
            checkAuthCode.onSuccess { checkCodeResult ->
                if (checkCodeResult.success) {
                    appNavigator.navigateTo(
                        Screen.ResetPin()
                    )
                    return
                }

                val message = checkCodeResult.message

                if (message != null) {
                    dialogManager.showAlertMessage(message, null)
                    return
                }

                dialogManager.showServerError(errorResolver.getGenericErrorMessage())
            }.onFailure { exception ->
                if (exception is BackendApiException && exception.errorCode == "CODE_EXPIRED") {
                    // Only a BackendApiException with errorCode "CODE_EXPIRED" gets this fixed
                    // resource alert; every other failure shows a resolved server error.
                    dialogManager.showAlertResource(2131820958, null)
                } else {
                    dialogManager.showServerError(errorResolver.resolveErrorMessage(exception))
                }
            }
        }

        is ActivityViewModel.ParseIntentResult.PasswordReset -> {
            storeIntent(null)

            // A logged-in user is logged out first, after waiting for the session's API client. A
            // logged-out user goes straight to ForgotPassword with the email.
            if (appSettingsStore.isLoggedIn()) {
                sessionStore.awaitApiClient()
                logoutUseCase(false)
            }

            appNavigator.navigateTo(
                Screen.ForgotPassword(result.email)
            )
        }

        is ActivityViewModel.ParseIntentResult.CreatePassword -> {
            storeIntent(null)

            // Same logout rule as the password reset branch, after which the email is passed to
            // ZalmeRix.
            if (appSettingsStore.isLoggedIn()) {
                sessionStore.awaitApiClient()
                logoutUseCase(false)
            }

            appNavigator.navigateTo(
                Screen.ZalmeRix(result.email)
            )
        }

        is ActivityViewModel.ParseIntentResult.BackendAlarmNotification -> {
            storeIntent(null)

            val screen = Screen.Dialogs.AlarmNotification(result.payload)

            appNavigator.navigateTo(screen)
        }
    }
}
