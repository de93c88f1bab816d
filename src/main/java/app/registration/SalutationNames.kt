package app.registration

import android.content.Context
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.Salutation

/**
 * The salutation as the registration form lists it: the same labels the profile screen matches a
 * chosen salutation against (ProfileEditViewModel), Mr under the common label.
 */
fun Salutation.displayName(context: Context): String = context.getString(
    when (this) {
        Salutation.MR -> R.string.common__mr
        Salutation.MRS -> R.string.personal_data_salutation_mrs
        Salutation.OTHER -> R.string.personal_data_salutation_other
    }
)
