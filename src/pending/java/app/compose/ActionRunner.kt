package app.compose

import app.viewmodel.StateViewModel

/**
 * A callback on a screen's view model, chosen by kind. Kinds 9 (firmware update), 17 (door lock
 * recalibration), 20 (recalibration status) and 28 (share access contact form) are the screens'
 * ON_START handlers: they tell the view model that its screen started, so it refreshes what it
 * shows. Kind 11 (QR scan permission dialog dismissed) and kind 29 (ComponentHost's lazy product)
 * are not written yet.
 */
class ActionRunner(
    private val kind: Int,
    private val target: Any?
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            9, 17, 20, 28 -> (target as StateViewModel<*>).onStart()
        }
        return Unit
    }
}
