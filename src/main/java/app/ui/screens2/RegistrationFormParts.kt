package app.ui.screens2

import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.registration.AccountSetupViewModel
import app.registration.ScreenContent
import app.registration.SelectionHandler
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.Country
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Locale

/*
 * The pieces of the registration form (PagerScreens.RegistrationForm, CheckboxWithLink) that stand
 * nowhere else, written from those calls.
 */

/** The registration form's fixed looks. */
object RegistrationFormDefaults {
    /** The form's card: rounded corners. */
    val shape: Shape = RoundedCornerShape(16.dp)
}

/** How the terms text is drawn: [Links], the text with its two tappable links. */
enum class TermsTextMode { Links }

/**
 * The terms text with its two links (app.registration.ScreenContent, mode 0), run in place; a tap
 * on a link calls [onClick] with the link's tag and address.
 */
@Composable
fun TermsLinksText(mode: TermsTextMode, onClick: (String, String) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val content = ScreenContent(mode.ordinal, onClick as (Any?, Any?) -> Unit)
    content(currentComposer, 0)
}

/**
 * The dialog before the interests step: going on ([onConfirm], with the chosen option's index 0)
 * opens the interests, dismissing only closes it.
 */
object InterestsDialog {
    @Composable
    fun show(onDismiss: () -> Unit, onConfirm: (Int) -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(stringResource(R.string.interests)) },
            confirmButton = { TextButton(onClick = { onDismiss(); onConfirm(0) }) { Text(stringResource(R.string.next)) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
        )
    }
}

/**
 * The birthday field: the system date picker, starting at the chosen day (or today); the picked
 * day goes to the form as SelectionHandler's date (epoch milliseconds at UTC midnight).
 */
fun AccountSetupViewModel.onBirthdayClicked(context: Context) {
    val start = state.value.birthday.value ?: LocalDate.now()
    DatePickerDialog(context, { _, year, month, day ->
        val millis = LocalDate.of(year, month + 1, day).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        SelectionHandler(this, 1)(millis)
    }, start.year, start.monthValue - 1, start.dayOfMonth).show()
}

/**
 * The country field: a list of the countries (ISO codes with their names in the device language);
 * the chosen one goes to the form (SelectionHandler kind 0).
 */
fun AccountSetupViewModel.onCountryClicked(context: Context) {
    val countries = Locale.getISOCountries()
        .map { Country(it, Locale("", it).getDisplayCountry(Locale.getDefault())) }
        .sortedBy { it.name }
    android.app.AlertDialog.Builder(context)
        .setTitle(R.string.country)
        .setItems(countries.map { it.name }.toTypedArray()) { _, index -> SelectionHandler(this, 0)(countries[index]) }
        .show()
}

