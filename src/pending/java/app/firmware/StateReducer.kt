package app.firmware

import android.content.Context
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import app.formfactor.ConnectionStatus
import app.contacts.access.ContactFilterState
import app.formfactor.ScreenState
import app.formfactor.ScreenStep
import app.mapping.DataMappers
import app.ui3.CustomTabsHelper
import com.bravenex.ralsarix.core.dto.FirmwareUpdate
import com.bravenex.xlockprotocol.dto.XLComponent
import com.bravenex.xlockprotocol.dto.XLFormFactor
import ui.theme.ColorPalette

/**
 * Single-argument callbacks (state updates, draw blocks, offsets) selected by [kind].
 */
class StateReducer(val kind: Int) : (Any?) -> Any? {

    /**
     * Any kind outside 0..28, including negatives, falls to the else branch. A value of the wrong
     * type throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as FirmwareUpdate).toString()
        1 -> {
            // Destructuring uses component1 to component3, so the text order follows the order of
            // XLComponent's properties.
            val (type, version, name) = value as XLComponent
            "$type $version $name"
        }
        2 -> {
            val scope = value as DrawScope
            // The radius is half the shorter side, so the circle stays inside a non-square draw
            // area.
            scope.drawCircle(
                DataMappers.circleGradient(listOf(ColorPalette.gradientStart, ColorPalette.gradientEnd)),
                scope.size.minDimension / 2.0f,
                scope.center,
                style = Fill
            )
            Unit
        }
        3 -> {
            val scope = value as DrawScope
            scope.drawRect(DataMappers.backgroundGradient(listOf(Color.DarkGray, Color.White)))
            Unit
        }
        4 -> (value as ConnectionStatus).copy(isScanning = true)
        5 -> (value as ConnectionStatus).copy(isScanning = false)
        6 -> {
            // This only checks the type: it throws if the value is not an Offset and otherwise
            // does nothing.
            value as Offset
            Unit
        }
        7 -> (value as ScreenState).copy(step = ScreenStep.Searching)
        8 -> (value as ScreenState).copy(step = ScreenStep.Idle)
        9 -> (value as ScreenState).copy(step = ScreenStep.Failed)
        10 -> (value as ScreenState).copy(step = ScreenStep.Searching)
        11 -> (value as ScreenState).copy(isInProgress = true)
        12 -> (value as ScreenState).copy(isInProgress = false, step = ScreenStep.Completed)
        13 -> {
            val context = value as Context
            val title = context.getString(2131821452)
            val message = context.getString(2131821188)
            CustomTabsHelper.show(context, title, message)
            Unit
        }
        14 -> (value as ScreenState).copy(step = ScreenStep.Idle)
        15 -> (value as ScreenState).copy(step = ScreenStep.Failed)
        16 -> (value as ScreenState).copy(step = ScreenStep.Searching)
        17 -> (value as ScreenState).copy(formFactor = XLFormFactor.Unknown)
        18 -> (value as ScreenState).copy(isDialogVisible = true)
        19 -> (value as ScreenState).copy(isDialogVisible = false)
        20 -> (value as ScreenState).copy(step = ScreenStep.Idle)
        21 -> (value as ScreenState).copy(step = ScreenStep.Cancelled)
        22 -> (value as ScreenState).copy(step = ScreenStep.Idle)
        23 -> (value as ScreenState).copy(step = ScreenStep.Timeout)
        // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3.
        24 -> (value as Int) / 2
        // Negating before or after dividing gives the same result because of truncation: 7 gives
        // -3 and 8 gives -4.
        25 -> -(value as Int) / 2
        26 -> -(value as Int) / 2
        27 -> (value as Int) / 2
        28 -> (value as ContactFilterState).copy(isLoading = true)
        else -> (value as ContactFilterState).copy(isLoading = false)
    }
}
