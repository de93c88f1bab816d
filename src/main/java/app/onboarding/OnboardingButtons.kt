package app.onboarding

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R

/** The yes/no answer row of a confirmation (app.ui3.ConfirmationDialogContent): yes first, then no. */
@Composable
fun OnboardingScreenContent(onYesClicked: () -> Unit, onNoClicked: () -> Unit) {
    Row {
        TextButton(onClick = onYesClicked) { Text(stringResource(R.string.yes)) }
        TextButton(onClick = onNoClicked) { Text(stringResource(R.string.cancel)) }
    }
}
