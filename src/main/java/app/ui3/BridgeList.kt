/*
 * Shows a list of bridges under a "choose a bridge" titled section, and adds a resolver helper
 * that turns a string resource id and its arguments into a DisplayableError.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.lock.ui2.BridgeListSection
import app.camera.DisplayableError
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.BasicBridgeDto as Bridge
import com.bravenex.ralsarix.manager.StringResolver as RegionSearch

const val DEFAULT_FLAGS = 0

fun RegionSearch.sendCommand(intArg: Int, vararg args: Any?): DisplayableError {
    // The argument array is handed on as a single element
    return DisplayableError(getFormattedString(intArg, args))
}

@Composable
fun BridgeList(highlighted: Boolean, showTitle: Boolean, compact: Boolean, bridges: List<Bridge>, onBridgeClicked: (Bridge) -> Unit, onAddBridgeClicked: () -> Unit) {

    TitledSection(stringResource(R.string.choose_a_bridge)) {
        // The arguments are reordered here: showTitle comes before highlighted, and the add
        // callback comes before the bridge click callback. The section's result is then run with
        // this section scope and the current composer.
        BridgeListSection(bridges, showTitle, highlighted, compact, onAddBridgeClicked, onBridgeClicked)(this, currentComposer, 0)
    }
}
