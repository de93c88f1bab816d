package app.lock.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The unlock sheet's body in the call form UnlockDialogs uses: the [BottomSheetContent] column
 * lambda drawn in this column, its button calling [onUnlockClicked].
 */
@Composable
fun ColumnScope.BottomSheetContent(onUnlockClicked: () -> Unit) {
    BottomSheetContent(onClose = onUnlockClicked).invoke(this, currentComposer, 0)
}
