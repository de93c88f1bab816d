/*
 * Each instance is one callback whose behaviour is picked by kind when invoke runs. The value is
 * cast to the type that kind expects, and one of three things happens. Either a changed copy of a
 * state object comes back, or formatted text, or Unit after a side effect such as drawing or
 * opening a link. Since T is erased, the caller must create the reducer with a T that matches both
 * what the kind reads and what it returns.
 */
package app.firmware

import android.content.Context
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import contactlist.ContactsUiState
import app.contacts.access.ContactFilterState
import app.formfactor.ScreenState
import ui.ScreenStates
import androidx.compose.ui.graphics.Brush
import app.ui3.CustomTabsHelper
import com.bravenex.ralsarix.core.dto.FirmwareUpdate
import com.bravenex.xlockprotocol.dto.XLFormFactor
import ui.theme.ColorPalette

/**
 * Single-argument callbacks (state updates, draw blocks, offsets) selected by [kind]. The form
 * factor wizard's kinds move its screen state: 7-10/16/21 checking the lock (Connecting), 11 the
 * form factor being set (Running), 12 done, 22 ready to set it (Connected), 23 waiting for the
 * shackles, the others back to the start; 18/19 mark the shackle check running (aborting).
 */
class StateReducer<T>(val kind: Int) : (T) -> T {

    /**
     * Kinds return different types, so the whole when result is cast to T at the end, an unchecked
     * cast because T is erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: T): T = when (kind) {
        0 -> (value as FirmwareUpdate).toString()
        1 -> {
            // Any three components are joined with spaces using their toString, so Triple("A", 2,
            // "x") gives "A 2 x".
            val (type, version, name) = value as Triple<*, *, *>
            "$type $version $name"
        }
        2 -> {
            val scope = value as DrawScope
            // A radius of half the smaller side, centred, draws the largest circle that fits, so a
            // 200 by 100 canvas gets radius 50.
            scope.drawCircle(
                Brush.radialGradient(listOf(ColorPalette.gradientStart, ColorPalette.gradientEnd)),
                scope.size.minDimension / 2.0f,
                scope.center,
                style = Fill
            )
            // Drawing kinds yield Unit, so their reducer has to be typed with T as Unit or Any.
            Unit
        }
        3 -> {
            val scope = value as DrawScope
            // With no offset or size given, the rectangle fills the whole draw area, shading from
            // dark gray at the top to white at the bottom.
            scope.drawRect(Brush.verticalGradient(listOf(Color.DarkGray, Color.White)))
            Unit
        }
        // The contacts permission was refused (4) or granted and the contacts load (5).
        4 -> if (value is ContactFilterState) value.copy(isDenied = true) else (value as ContactsUiState).copy(isLoading = false)
        // Any value that is not a ContactFilterState must be a ContactsUiState, or the cast throws
        // ClassCastException.
        5 -> if (value is ContactFilterState) value.copy(isDenied = false) else (value as ContactsUiState).copy(isLoading = true)
        6 -> {
            // The cast only checks that the value is an Offset; nothing is read from it.
            value as Offset
            Unit
        }
        7 -> (value as ScreenState).copy(screenState = ScreenStates.Connecting)
        8 -> (value as ScreenState).copy(screenState = ScreenStates.Initial)
        9 -> (value as ScreenState).copy(screenState = ScreenStates.Initial)
        10 -> (value as ScreenState).copy(screenState = ScreenStates.Connecting)
        11 -> (value as ScreenState).copy(screenState = ScreenStates.Running)
        12 -> (value as ScreenState).copy(screenState = ScreenStates.Done)
        13 -> {
            val context = value as Context
            val title = context.getString(2131821452)
            val message = context.getString(2131821188)
            CustomTabsHelper.openLink(context, title, message)
            Unit
        }
        14 -> (value as ScreenState).copy(screenState = ScreenStates.Initial)
        15 -> (value as ScreenState).copy(screenState = ScreenStates.Initial)
        16 -> (value as ScreenState).copy(screenState = ScreenStates.Connecting)
        // Only the form factor is reset here; the screen state is left as it was.
        17 -> (value as ScreenState).copy(formFactor = XLFormFactor.Unknown)
        18 -> (value as ScreenState).copy(aborting = true)
        19 -> (value as ScreenState).copy(aborting = false)
        20 -> (value as ScreenState).copy(screenState = ScreenStates.Initial)
        21 -> (value as ScreenState).copy(screenState = ScreenStates.Connecting)
        22 -> (value as ScreenState).copy(screenState = ScreenStates.Connected)
        23 -> (value as ScreenState).copy(screenState = ScreenStates.Waiting)
        // Integer division truncates toward zero, so 7 gives 3, and kinds 25 and 26 turn 7 into
        // -3.
        24 -> (value as Int) / 2
        25 -> -(value as Int) / 2
        26 -> -(value as Int) / 2
        27 -> (value as Int) / 2
        28 -> (value as ContactFilterState).copy(isLoading = true)
        else -> (value as ContactFilterState).copy(isLoading = false)
    } as T
}
