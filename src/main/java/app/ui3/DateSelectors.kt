package app.ui3

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** The day a date selector shows, in the explicit-composer form Java callers use (ScreenDispatcher 12). */
object DateSelectors {
    /** The [date] in the device's medium date format. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun DateSelector(date: LocalDate, modifier: Modifier, composer: Composer, changed: Int) {
        (@Composable {
            Text(date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)), modifier, style = MaterialTheme.typography.titleMedium)
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
