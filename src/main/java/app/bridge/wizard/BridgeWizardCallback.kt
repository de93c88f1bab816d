/*
 * Holds the callbacks for the bridge wizard's dialogs, one per id. Each callback casts its
 * argument to the type that id expects, and a wrong type throws ClassCastException. Id 0 takes a
 * Boolean and advances only on true. Every other id takes a Context and never uses it.
 */
package app.bridge.wizard

import android.content.Context
import app.compose.ScreenContentLambda2
import androidx.compose.runtime.internal.composableLambdaInstance
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardViewModel

class BridgeWizardCallback(
    private val screen: BridgeWizardViewModel,
    private val id: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                if (p1 as Boolean) screen.onNextStep()
            }
            1 -> {
                p1 as Context
                screen.navigateBack()
            }
            2 -> {
                p1 as Context
                screen.navigateBack()
            }
            3 -> {
                p1 as Context
                screen.startPairing()
            }
            4 -> {
                p1 as Context
                screen.navigateBack()
            }
            else -> {
                p1 as Context
                // Any id above 4, and any negative id, shows a loading dialog whose content is
                // built from the screen.
                UiStateHolder.showLoading(
                    screen.dialogManager,
                    composableLambdaInstance(-1077973187, true, ScreenContentLambda2(18, screen))
                )
            }
        }
    }
}
