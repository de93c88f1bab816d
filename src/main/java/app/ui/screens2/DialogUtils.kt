/*
 * Gathers small dialog helpers: a close call that drops only checked failures, a conversion of int
 * or long arrays held as Serializable into a LongArray, and several Material 3 dialog composables.
 * AlertDialogWithText builds on AlertDialogLayout, which forwards to the theme's AlertDialog.
 * AlertDialogWithActions and TextContent draw their own Surface inside BasicAlertDialog.
 * AnimatedTextVisibility keeps visibility in remembered state and shows TextContent while that
 * state is true. TextContent passes an empty dismiss callback, so its dialog closes only when it
 * leaves composition.
 */
@file:JvmName("DialogUtils")
@file:JvmMultifileClass

package app.ui.screens2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import model.DialogAction
import java.io.Closeable
import java.io.Serializable

/**
 * A null closeable does nothing. A RuntimeException from close propagates to the caller, while any
 * other Exception, such as an IOException, is dropped.
 */
fun tryRelease(closeable: Closeable?) {
    if (closeable != null) {
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (ignored: Exception) {
            // checked failures while closing are ignored
        }
    }
}

/**
 * Returns null for a null receiver or for any type other than IntArray and LongArray. For example,
 * intArrayOf(3, -1) yields a new LongArray [3, -1], while a LongArray comes back as the same
 * instance, so writes to the result reach the receiver.
 */
val Serializable?.toLongArray: LongArray?
    get() {
        if (this is IntArray) {
            val longArray = LongArray(this.size)
            var i = 0
            while (i < this.size) {
                longArray[i] = this[i].toLong()
                ++i
            }
            return longArray
        }
        if (this is LongArray) {
            return this
        }
        return null
    }

/**
 * The theme's alert dialog: confirmButton, and the optional icon and title, above content as its
 * text.
 */
@Composable
fun AlertDialogLayout(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    AlertDialog(onDismissRequest, confirmButton, modifier, icon = icon, title = title, text = content)
}

/**
 * A full-width dialog with text under the optional subtitle (its heading), and a row of buttons:
 * icon and dismissButton when given, confirmButton last.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AlertDialogWithActions(
    onDismissRequest: () -> Unit,
    text: String,
    confirmButton: DialogAction,
    dismissButton: DialogAction? = null,
    icon: DialogAction? = null,
    subtitle: String? = null,
) {
    BasicAlertDialog(onDismissRequest, Modifier.fillMaxWidth()) {
        Surface(shape = AlertDialogDefaults.shape, color = AlertDialogDefaults.containerColor, tonalElevation = AlertDialogDefaults.TonalElevation) {
            Column(Modifier.padding(24.dp)) {
                if (subtitle != null) {
                    Text(subtitle, style = MaterialTheme.typography.headlineSmall)
                    Spacer(Modifier.height(16.dp))
                }
                Text(text, style = MaterialTheme.typography.bodyMedium)
                Spacer(Modifier.height(24.dp))
                Row(Modifier.align(Alignment.End)) {
                    // listOfNotNull drops absent actions, so with only confirmButton one button is
                    // drawn. With all three, they run left to right as icon, dismissButton,
                    // confirmButton, aligned to the end edge.
                    for (action in listOfNotNull(icon, dismissButton, confirmButton)) {
                        TextButton(onClick = action.onClick) { Text(action.text) }
                    }
                }
            }
        }
    }
}

/**
 * The confirm button runs dismissAction, which defaults to onDismissRequest; confirmLabel, when
 * given, is the dialog's title.
 */
@Composable
fun AlertDialogWithText(
    onDismissRequest: () -> Unit,
    text: String,
    confirmLabel: String? = null,
    dismissAction: () -> Unit = onDismissRequest,
) {
    // The arguments are positional: there is no icon, and there is a title only when confirmLabel
    // is non-null. The button text comes from a string resource, not from confirmLabel.
    AlertDialogLayout(
        onDismissRequest,
        { TextButton(onClick = dismissAction) { Text(stringResource(R.string.ok_button_7f110094)) } },
        Modifier.fillMaxWidth(),
        null,
        confirmLabel?.let { label -> { Text(label) } },
    ) { Text(text) }
}

/** Shows text in a dialog that can't be dismissed while visible is true. */
@Composable
fun AnimatedTextVisibility(visible: Boolean, text: String, modifier: Modifier?) {
    val shownState = remember { mutableStateOf(visible) }
    // The effect copies visible into the state after composition whenever it changes, so the
    // dialog appears or disappears on the recomposition that follows, not in the same pass.
    LaunchedEffect(visible) { shownState.value = visible }
    if (shownState.value) {
        TextContent(text, modifier ?: Modifier)
    }
}

/**
 * The dismiss callback is empty, so back presses and taps outside are ignored; a caller removes
 * the dialog by no longer composing it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TextContent(text: String, modifier: Modifier = Modifier) {
    BasicAlertDialog({}, modifier.fillMaxWidth()) {
        Surface(shape = AlertDialogDefaults.shape, color = AlertDialogDefaults.containerColor) {
            Text(text, Modifier.padding(24.dp))
        }
    }
}
