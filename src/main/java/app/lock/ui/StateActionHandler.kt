/*
 * Mode 0 runs primaryAction for a status whose DtoSwitchMap entry is 1 and secondaryAction
 * otherwise. Any other mode runs primaryAction at once and returns an ActionRunnable built from
 * the effect scope and secondaryAction.
 */
package app.lock.ui

import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import app.camera.ui.ActionRunnable
import app.ralvorix.button.SpliceStatus

class StateActionHandler(
    val primaryAction: () -> Unit,
    val secondaryAction: () -> Unit,
    val checkJvmMethod: Int
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (checkJvmMethod) {
        0 -> {
            val status = input as SpliceStatus
            when (DtoSwitchMap.monitoringModeMap[status.ordinal]) {
                1 -> primaryAction()
                else -> secondaryAction()
            }
        }
        else -> {
            val effectScope = input as LifecycleStartStopEffectScope
            primaryAction()
            ActionRunnable(effectScope, secondaryAction, 0)
        }
    }
}
