package app.geofence2

import androidx.compose.material3.SheetValue

/**
 * When [isMapInteracting] is set and the sheet is currently hidden, moves the sheet
 * out of its hidden state.
 * @param isMapInteracting Whether the hidden sheet should be brought back.
 * @param scaffoldState Scaffold state that holds the sheet.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
suspend fun SheetAutoHideEffect(isMapInteracting: Boolean, scaffoldState: androidx.compose.material3.BottomSheetScaffoldState) {
    if (isMapInteracting) {
        // The sheet is changed only when it is Hidden. In any other state nothing happens.
        if (scaffoldState.bottomSheetState.currentValue == SheetValue.Hidden) {
            scaffoldState.bottomSheetState.expand()
        }
    }
}
