package material

import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties

/*
 * material3's date picker dialog and its defaults in the explicit-composer form that the date
 * dialog of DialogScreens calls.
 */

/** The picker's default surface elevation. */
object DatePickerMetrics {
    val tonalElevation: Dp get() = DatePickerDefaults.TonalElevation
}

/** The picker's default year range and colours. */
object DatePickerConfig {
    val yearRange: IntRange get() = DatePickerDefaults.YearRange

    fun colors(composer: Composer): DatePickerColors =
        (@Composable { DatePickerDefaults.colors() } as (Composer, Int) -> DatePickerColors)(composer, 0)
}

object DatePickerDialogs {
    /**
     * DatePickerDialog with [content] (the picker) as its body and the remembered composable
     * lambdas [confirmButton] and [dismissButton]; a null [modifier], [shape] or [properties]
     * takes the dialog's default.
     */
    @Suppress("UNUSED_PARAMETER")
    fun show(onDismiss: () -> Unit, confirmButton: (Composer, Int) -> Any?, modifier: Modifier?, dismissButton: ((Composer, Int) -> Any?)?,
            shape: Shape?, tonalElevation: Float, colors: DatePickerColors, properties: DialogProperties?, content: (Composer, Int) -> Any?,
            composer: Composer, changed: Int) {
        (@Composable {
            DatePickerDialog(
                onDismissRequest = onDismiss,
                confirmButton = { confirmButton(currentComposer, 0) },
                modifier = modifier ?: Modifier,
                dismissButton = dismissButton?.let { button -> { button(currentComposer, 0) } },
                shape = shape ?: DatePickerDefaults.shape,
                tonalElevation = Dp(tonalElevation),
                colors = colors,
                properties = properties ?: DialogProperties(usePlatformDefaultWidth = false),
                content = { content(currentComposer, 0) },
            )
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
