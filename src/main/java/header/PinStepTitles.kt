package header

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R

// The titles of the PIN, PIN reset and e-mail verification steps (app.abuse.ui's animated step
// contents): one for entering, another once the confirmation shows.

@Composable
fun PinStepTitle(showConfirmation: Boolean) =
    Text(stringResource(if (showConfirmation) R.string.repeat_pin else R.string.enter_title_pin), style = MaterialTheme.typography.titleLarge)

@Composable
fun ResetPinStepTitle(showConfirmation: Boolean) =
    Text(stringResource(if (showConfirmation) R.string.repeat_pin else R.string.enter_new_pin_title), style = MaterialTheme.typography.titleLarge)

@Composable
fun VerificationStepTitle(showConfirmation: Boolean) =
    Text(stringResource(if (showConfirmation) R.string.verification_in_progress else R.string.enter_code_verification_title), style = MaterialTheme.typography.titleLarge)
