/*
 * Shows a check-your-inbox screen that displays a partly masked copy of the address and offers two
 * actions. CheckEmailScreen masks the address once and passes the view model's handlers down as
 * plain callbacks. CheckEmailContent only lays the content out inside AppScreen.
 */
package app.abuse.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.pin.CheckEmailViewModel
import components.AppScreen
import app.ui4.ColumnSpacer
import app.ui4.ColumnWeightSpacer
import components.HeaderSpacer
import app.ui4.HeadlineWithSubtitle
import components.OutlinedTextButton
import components.StyledText
import components.TextActionButton
import resources.annotatedStringResourceWithArgs

@Composable
fun CheckEmailScreen(model: CheckEmailViewModel, email: Screen.CheckEmail) {
    // remember has no key, so the masking runs once while this call stays in composition; a later,
    // different address would keep the first masked value.
    val maskedEmail = remember { email.email.maskEmail() }
    // Method references keep CheckEmailContent independent of the view model, so it can be
    // composed with any callbacks.
    CheckEmailContent(maskedEmail, model::onEnterCodeManuallyClicked, model::onHelpClicked)
}

@Composable
fun CheckEmailContent(
    email: String,
    onEnterCodeManually: () -> Unit,
    onHelp: () -> Unit,
) {
    // backTopBarContent is the shared back-bar slot defined with the other slot lambdas.
    AppScreen(topBar = backTopBarContent) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(R.drawable.ic_placeholder),
            contentDescription = null,
            modifier = Modifier
                .size(151.dp)
                .padding(end = 5.dp)
                .align(Alignment.CenterHorizontally)
        )
        ColumnSpacer(80.dp)

        HeadlineWithSubtitle(
            title = stringResource(R.string.check_email_title),
            subtitle = stringResource(R.string.check_email_subtitle)
        )
        HeaderSpacer()

        // The masked address is substituted into the body resource as its format argument.
        StyledText(
            annotatedStringResourceWithArgs(R.string.check_email_body, email)
        )
        ColumnSpacer()
        ColumnWeightSpacer()

        OutlinedTextButton(
            text = stringResource(R.string.check_email_enter_code),
            onClick = onEnterCodeManually
        )
        ColumnSpacer()

        TextActionButton(
            text = stringResource(R.string.check_email_help),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            onClick = onHelp
        )
    }
}

// Masks the local part of an e-mail address; local parts longer than three characters keep their first three.
private fun String.maskEmail(): String {
    // indexOf returns -1 when there is no '@', and that case falls through to the unchanged
    // string.
    val at = indexOf("@")
    return when {
        at > 3 -> replaceRange(3, at, "*".repeat(at - 3)).toString()
        at > 0 -> replaceRange(0, at, "*".repeat(at)).toString()
        else -> this
    }
}
