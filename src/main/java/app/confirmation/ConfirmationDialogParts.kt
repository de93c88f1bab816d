package app.confirmation

import com.bravenex.ralsarix.R

/** The parts of the yes/no confirmation dialog (app.ui3.ConfirmationDialogContent). */
object ConfirmationDialogParts {
    /** The dialog's title text. */
    val title: Int = R.string.confirm
}
