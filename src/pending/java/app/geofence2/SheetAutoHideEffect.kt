package app.geofence2

import app.ralsarix.ui.w2_2

/**
 * When [isMapInteracting] is set and the sheet is currently hidden, moves the sheet
 * out of its hidden state.
 * @param isMapInteracting Whether the hidden sheet should be brought back.
 * @param scaffoldState Scaffold state that holds the sheet.
 */
suspend fun SheetAutoHideEffect(isMapInteracting: Boolean, scaffoldState: app.ralsarix.ui.C_2) {
    if (isMapInteracting) {
        // The sheet is changed only when it is Hidden. In any other state nothing happens.
        if (scaffoldState.a.c() == w2_2.Hidden) {
            scaffoldState.a.b()
        }
    }
}
