package app.ui.screens2

import androidx.annotation.StringRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import components.TopBar

/*
 * The pieces the accessory share step (AuthScreens.FingerprintDialog) builds its cancel
 * confirmation from.
 */

/** The string [id] of the app's resources. */
@Composable
fun res(@StringRes id: Int): String = stringResource(id)

/** The dialog's confirm button: [text] running [onClick]. */
fun confirmButton(text: String, onClick: () -> Unit): DialogButton = DialogButton(text, onClick)

/** The dialog's dismiss button: [text] running [onClick]. */
fun dismissButton(text: String, onClick: () -> Unit): DialogButton = DialogButton(text, onClick)

/** Flips the flag (the confirmation dialog's visibility). */
fun MutableState<Boolean>.toggle() {
    value = !value
}

/** A top bar that holds only a close button, which runs [onClose]. */
@Composable
fun CloseTopBar(onClose: () -> Unit) =
    TopBar(title = {}, navigationIcon = {
        IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = null) }
    })
