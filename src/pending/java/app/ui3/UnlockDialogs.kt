package app.ui3

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import app.lock.ui2.BottomSheetContent
import app.ui4.CloseHeader
import app.ui4.SheetLayout
import layout.PlacedItem

abstract class UnlockDialogs {

    /**
     * Example for getAxisOffset: a packed offset of 0x0000000A00000014 gives 20 for Vertical and
     * 10 for any other orientation.
     */
    companion object {
        // The packed value holds the horizontal part in the high 32 bits and the vertical part in the low 32 bits
        @JvmStatic
        fun getAxisOffset(item: PlacedItem, orientation: Orientation): Int =
            if (orientation === Orientation.Vertical) (item.offset and 0xffffffffL).toInt()
            else (item.offset shr 32).toInt()

        @Composable
        @JvmStatic
        fun UnlockDialog(onUnlockClicked: () -> Unit, onCloseClick: () -> Unit) {
            SheetLayout(header = { CloseHeader(onClose = onCloseClick) }) {
                BottomSheetContent(onUnlockClicked = onUnlockClicked)
            }
        }
    }

}
