package app.compose

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * The birthday picker of the profile and registration forms, in the explicit-composer form Java
 * callers use: a date dialog whose confirmation hands the chosen day (a LocalDate) to [onSelected]
 * and then closes it through [onDismiss]; dismissing it picks nothing.
 */
object BirthdayPickerDialog {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(onDismiss: Function0<*>, onSelected: Function1<*, *>, composer: Composer, changed: Int) {
        val dismiss = onDismiss as () -> Any?
        val select = onSelected as (LocalDate) -> Any?
        (@Composable {
            val state = rememberDatePickerState()
            DatePickerDialog(
                onDismissRequest = { dismiss() },
                confirmButton = {
                    TextButton(onClick = {
                        state.selectedDateMillis?.let { select(Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate()) }
                        dismiss()
                    }) { Text(stringResource(R.string.continue_button)) }
                },
                dismissButton = { TextButton(onClick = { dismiss() }) { Text(stringResource(R.string.cancel_button_7f1100e5)) } },
            ) { DatePicker(state) }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
