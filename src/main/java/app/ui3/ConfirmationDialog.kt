@file:JvmName("ConfirmationDialog")

package app.ui3

import androidx.compose.runtime.Composable
import app.account.ui.ComposeContentWrapper
import app.confirmation.ConfirmationDialogParts
import app.onboarding.OnboardingScreenContent

private const val DefaultFlagValue: Int = 0

private const val DefaultChangedFlags: Int = 0

@Composable
fun ConfirmationDialog(
    onYesClicked: () -> Unit,
    onNoClicked: () -> Unit,
) {
    ComposeContentWrapper(
        ConfirmationDialogParts.title,
    ) {
        // The handlers are passed by position, so the yes handler must stay before the no handler.
        OnboardingScreenContent(onYesClicked, onNoClicked)
    }
}

/** [ConfirmationDialog] under the name its Java restart block calls (app.lock.ui2.ScreenContentRenderer). */
@Composable
fun Content(onYesClicked: () -> Unit, onNoClicked: () -> Unit) = ConfirmationDialog(onYesClicked, onNoClicked)

/** [ConfirmationDialog] under the name its Java caller uses (src app.lock.ui5.ScreenContent). */
@Composable
fun ConfirmationDialogContent(onYesClicked: () -> Unit, onNoClicked: () -> Unit) = ConfirmationDialog(onYesClicked, onNoClicked)
