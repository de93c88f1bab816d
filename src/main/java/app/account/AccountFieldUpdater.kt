/*
 * Turns a picker result into a field edit on the view model. When caseIndex is 0, the value is
 * treated as a Country and its ISO code is sent. Any other index treats the value as epoch
 * milliseconds and sends a formatted date string.
 */
package app.account

import com.bravenex.ralsarix.core.dto.Country

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

import app.util.AppConstants

class AccountFieldUpdater(
    val viewModel: ProfileEditViewModel,
    val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Country selected
                viewModel.onFieldChanged(AccountField.COUNTRY, (value as Country).isoCode)
            }

            else -> {
                // Birthday selected as epoch millis, stored as a formatted UTC date
                val epochMillis = value as Long
                // Converting in UTC fixes the calendar day regardless of device zone, e.g. 0
                // millis becomes 1970-01-01 everywhere; the formatter matches the one the BIRTHDAY
                // branch of AccountFormReducer parses with, so the text round-trips.
                val dateStr = LocalDate.ofInstant(
                    Instant.ofEpochMilli(epochMillis),
                    ZoneOffset.UTC
                ).format(AppConstants.mediumDateFormatter())
                viewModel.onFieldChanged(AccountField.BIRTHDAY, dateStr)
            }
        }
    }
}
