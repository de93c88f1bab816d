/*
 * Builds the unlock bottom sheet: a sheet layout whose header holds a close action and whose body
 * holds the unlock content, each wired to a caller callback.
 */
package app.ui3

import androidx.compose.runtime.Composable
import app.lock.ui2.BottomSheetContent
import app.ui4.CloseHeader
import app.ui4.SheetLayout

abstract class UnlockDialogs {

    companion object {

        @Composable
        @JvmStatic
        fun UnlockDialog(onUnlockClicked: () -> Unit, onCloseClick: () -> Unit) {
            SheetLayout(header = { CloseHeader(onClose = onCloseClick) }) {
                BottomSheetContent(onUnlockClicked = onUnlockClicked)
            }
        }
    }

}
