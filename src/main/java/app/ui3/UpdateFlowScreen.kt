package app.ui3

import androidx.compose.runtime.Composer
import com.bravenex.xlockprotocol.dto.XLUserLevel
import widgets.FingerprintUserRow
import widgets.UserRows

/**
 * The row of a user with fingerprints on a scanner, in the call form of the Java-style lists (the
 * keypad/scanner user list, UpdateContentLambda): the user's fingerprint count below the name. While
 * the list is in remove mode ([isRemoving]) the row shows the remove mark and a click removes the
 * user ([onSecondaryClick]); otherwise a click opens the user ([onClick]).
 */
object UpdateFlowScreen {
    @JvmStatic
    fun content(
        displayName: String,
        initial: String,
        level: XLUserLevel?,
        fingerprintCount: Int,
        isRemoving: Boolean,
        onClick: () -> Unit,
        onSecondaryClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        if (isRemoving) {
            UserRows.UserRow(
                initial, displayName, true, level?.isAdmin == true, true, false, null, onSecondaryClick, composer, changed,
            )
        } else {
            FingerprintUserRow.row(displayName, initial, level, fingerprintCount, false, onClick, onSecondaryClick, composer, changed)
        }
    }

    /** [content] under the name the keypad screens call it by. */
    @JvmStatic
    fun FingerprintActionRow(
        displayName: String,
        initial: String,
        level: XLUserLevel?,
        fingerprintCount: Int,
        isRemoving: Boolean,
        onClick: () -> Unit,
        onSecondaryClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = content(displayName, initial, level, fingerprintCount, isRemoving, onClick, onSecondaryClick, composer, changed)
}
