package app.ui.screens2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.ScheduleDto
import ui.theme.LocalInsets

/** A centred section headline in the screen's padding. */
@Composable
fun Headline(text: String, modifier: Modifier = Modifier, style: TextStyle = MaterialTheme.typography.titleLarge) =
    Text(text, modifier.padding(horizontal = LocalInsets.current.horizontalPadding), style = style, textAlign = TextAlign.Center)

/** A full-width row with a label and a checkbox at its end. */
@Composable
fun CheckboxRow(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth().padding(horizontal = LocalInsets.current.horizontalPadding), verticalAlignment = Alignment.CenterVertically) {
        Text(text, Modifier.weight(1f))
        Checkbox(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/** One button of an alert dialog: its label and what a tap does. */
data class DialogButton(val text: String, val onClick: () -> Unit)

object SettingsDialogs {
    /** A title, a message and up to two buttons; a tap outside or back calls onDismiss. */
    @Composable
    fun alertDialog(title: String, description: String, confirmButton: DialogButton, dismissButton: DialogButton?, onDismiss: () -> Unit) =
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = confirmButton.onClick) { Text(confirmButton.text) } },
            dismissButton = dismissButton?.let { { TextButton(onClick = it.onClick) { Text(it.text) } } },
            title = { Text(title) },
            text = { Text(description) },
        )

    /** [alertDialog] in the form the accessory share step calls it by name. */
    @Composable
    fun AlertDialogWithActions(
        onDismissRequest: () -> Unit,
        title: String,
        text: String,
        confirmButton: DialogButton,
        dismissButton: DialogButton? = null,
    ) = alertDialog(title, text, confirmButton, dismissButton, onDismissRequest)
}

/** A top bar that holds only a back arrow. */
@Composable
fun TopBackBar(onBackClicked: () -> Unit, modifier: Modifier = Modifier) {
    Box(modifier.fillMaxWidth().heightIn(min = 56.dp)) {
        IconButton(onClick = onBackClicked, modifier = Modifier.align(Alignment.CenterStart)) {
            Icon(painterResource(R.drawable.ic_arrow_backward_filled), contentDescription = null)
        }
    }
}

/** The screen frame: the top bar above, the content filling the rest. */
@Composable
fun ColumnSpacerWithAnnotation(topBar: @Composable () -> Unit, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        topBar()
        Box(Modifier.weight(1f)) { content() }
    }
}

/** One access-time block: its name and its hours (minutes of the day, as HH:MM). */
@Composable
fun ScheduleSummary(schedule: ScheduleDto, modifier: Modifier = Modifier) {
    val time = { m: Int -> "%02d:%02d".format(m / 60, m % 60) }
    Column(modifier.fillMaxWidth().padding(horizontal = LocalInsets.current.horizontalPadding, vertical = 8.dp)) {
        Text(schedule.name, style = MaterialTheme.typography.bodyLarge)
        Text("${time(schedule.timeFrom)} - ${time(schedule.timeTo)}", style = MaterialTheme.typography.bodySmall)
    }
}

/** The flow's Next button; while loading it shows a spinner and takes no taps. */
@Composable
fun ShareAccessNextButton(isLoading: Boolean, onClick: () -> Unit) {
    Button(onClick = onClick, enabled = !isLoading, modifier = Modifier.fillMaxWidth().padding(LocalInsets.current.horizontalPadding)) {
        if (isLoading) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp) else Text(stringResource(R.string.next))
    }
}

/** A titled list row with a leading and a trailing icon; the entries follow below it. */
@Composable
fun fingerprintsList(
    title: String,
    leadingIcon: @Composable () -> Unit,
    trailingIcon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        Row(modifier.fillMaxWidth().padding(horizontal = LocalInsets.current.horizontalPadding, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            leadingIcon()
            Spacer(Modifier.width(16.dp))
            Text(title, Modifier.weight(1f))
            trailingIcon()
        }
        content()
    }
}

/** A list entry with a title and a checkbox. */
@Composable
fun FingerprintsListItemSimple(title: String, isChecked: Boolean, onCheckedChanged: (Boolean) -> Unit) =
    CheckboxRow(text = title, checked = isChecked, onCheckedChange = onCheckedChanged)
