package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.tutorial.TutorialPageSets
import com.bravenex.xlockprotocol.dto.XLProduct
import components.Widgets

/**
 * The low-battery screen's tutorial button (LockProductScreens.LowBatteryScreen): opens how to
 * change the batteries of the screen's product: the cylinder's own screen, or the battery tutorial
 * pages for every other product that offers the button.
 */
class BatteryTutorialAction(
    private val screen: Screen.LowBattery,
    private val navigator: ScreenNavigator,
) : () -> Unit {
    override fun invoke() {
        if (screen.xlProduct == XLProduct.Cylinder) {
            navigator.navigateTo(Screen.ChangeCylinderBatteries(null))
        } else {
            navigator.navigateTo(TutorialPageSets.batteryFragment())
        }
    }
}

/** The label of that button ([product] is the screen's; every product shares the label). */
class BatteryTutorialLabel(private val kind: Int, private val product: XLProduct) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
        Widgets.show(composer) { Text(stringResource(R.string.battery)) }
}

/** The button's leading (an info icon) and trailing (an arrow) slots. */
object ProductComposableSingletons {
    @JvmField val leadingContent: Any = object : (RowScope, Composer, Int) -> Unit {
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
            Widgets.show(composer) { Icon(Icons.Filled.Info, contentDescription = null) }
    }

    @JvmField val trailingContent: Any = object : (RowScope, Composer, Int) -> Unit {
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
            Widgets.show(composer) { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) }
    }
}
