@file:JvmName("SwipeBackDialogs")

package app.ui.screens2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R
import model.DialogAction

/*
 * The dialogs in the form the bridge set-up error screens call them (SetupScreens): a title, the
 * optional text below it, the actions, and onSwipeBack for a dismissal by back or outside tap.
 */

/** An error dialog with its [title], the optional [confirmationText] and an OK button running [onDismissClick]. */
@Composable
fun AlertDialogWithText(
    title: String,
    confirmationText: String? = null,
    onDismissClick: () -> Unit,
    onSwipeBack: () -> Unit,
) {
    AlertDialogLayout(
        onSwipeBack,
        { TextButton(onClick = onDismissClick) { Text(stringResource(R.string.ok_button_7f110094)) } },
        Modifier.fillMaxWidth(),
        null,
        { Text(title) },
    ) { if (confirmationText != null) Text(confirmationText) }
}

/** An error dialog with its [title] as the text, [description] as its heading, and up to two actions. */
@Composable
fun AlertDialogWithActions(
    title: String,
    primaryAction: DialogAction,
    secondaryAction: DialogAction? = null,
    description: String? = null,
    onSwipeBack: () -> Unit,
) = AlertDialogWithActions(onSwipeBack, title, primaryAction, secondaryAction, null, description)
