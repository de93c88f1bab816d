package app.compose

import app.connection2.ComponentHost
import app.viewmodel.StateViewModel
import com.bravenex.xlockprotocol.dto.XLSerial

/**
 * A callback on a screen's view model, chosen by kind. Kinds 9 (firmware update), 17 (door lock
 * recalibration), 20 (recalibration status) and 28 (share access contact form) are the screens'
 * ON_START handlers: they tell the view model that its screen started, so it refreshes what it
 * shows. Kind 29 is ComponentHost's lazy product: the product that the attached component's serial
 * resolves to. Kind 11 (QR scan permission dialog dismissed) is not written yet.
 */
class ActionRunner(
    private val kind: Int,
    private val target: Any?
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            29 -> return XLSerial.resolveProduct((target as ComponentHost).serial2)
            9, 17, 20, 28 -> (target as StateViewModel<*>).onStart()
        }
        return Unit
    }
}
