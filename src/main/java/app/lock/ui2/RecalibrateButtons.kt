package app.lock.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.Widgets

/** The hint buttons at the top end of the Cfa3100 control frame (LockStateContent2), in explicit-composer form. */
object RecalibrateButtons {

    /** The recalibrate button, shown while [visible]; it spins while [isRecalibrating] (as in the Cfa4100 frame). */
    fun recalibrateButton(
        modifier: Modifier, visible: Boolean, onClick: () -> Unit, isRecalibrating: Boolean, composer: Composer, changed: Int,
    ) = Widgets.show(composer) { RecalibrateHint(modifier, visible, onClick, isRecalibrating) }

    /** The open button, shown while [visible]. */
    fun openButton(changed: Int, modifier: Modifier, composer: Composer, onOpenClick: () -> Unit, visible: Boolean) =
        Widgets.show(composer) { OpenHint(modifier, visible, onOpenClick) }
}
