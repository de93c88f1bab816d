/*
 * Applies a picker selection to an AccountSetupViewModel. Kind 0 wraps the chosen Country in a
 * DatabaseQueryHandler update. Any other kind turns a picked date, given in epoch milliseconds,
 * into a LocalDate and records whether it is today or earlier.
 */
package app.registration

import com.bravenex.ralsarix.core.dto.Country
import app.lock.ui.DatabaseQueryHandler
import app.auth.reset.setState
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

class SelectionHandler(val owner: AccountSetupViewModel, val kind: Int) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val country = value as Country
                val update = DatabaseQueryHandler(24, country)
                owner.setState(update)
            }
            else -> {
                val long = value as Long
                // The millis are read at UTC, while today comes from the default clock. For
                // example, 0L gives 1970-01-01, which is before today, so isPastOrToday is true;
                // any future date gives false.
                val localDate = Instant.ofEpochMilli(long).atZone(ZoneOffset.UTC).toLocalDate()
                val now = LocalDate.now()
                val isPastOrToday: Boolean
                if (!now.isAfter(localDate)) {
                    val now2 = LocalDate.now()
                    isPastOrToday = now2.isEqual(localDate)
                } else {
                    isPastOrToday = true
                }
                owner.setState(StateUpdater(localDate, isPastOrToday, 0))
            }
        }
    }
}
