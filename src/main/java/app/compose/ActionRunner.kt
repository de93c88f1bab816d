package app.compose

import app.connection2.ComponentHost
import app.screen.ShareAccessViewModel
import app.screen.UsernameState
import app.viewmodel.StateViewModel
import com.bravenex.xlockprotocol.dto.XLSerial

/**
 * A callback on a screen's view model, chosen by kind. Kinds 9 (firmware update), 17 (door lock
 * recalibration) and 20 (recalibration status) are the screens' ON_START handlers: they tell the
 * view model that its screen started, so it refreshes what it shows; 28 (share access contact form)
 * takes the contact picked meanwhile. Kind 29 is ComponentHost's lazy product: the product that the attached component's serial
 * resolves to. Kind 11 (QR scan permission dialog dismissed) is not written yet.
 */
class ActionRunner(
    private val kind: Int,
    private val target: Any?
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            29 -> return XLSerial.resolveProduct((target as ComponentHost).serial2)
            9, 17, 20 -> (target as StateViewModel<*>).onStart()
            // The contact form shows again after the contacts screen: the contact picked there
            // (ContactsViewModel.selectContact hands it over in the result holder) fills the name, once.
            28 -> (target as ShareAccessViewModel).let { vm ->
                vm.appResultHolder.contact?.let { vm.appResultHolder.contact = null; vm.updateState(UsernameState(it.displayName)) }
            }
        }
        return Unit
    }
}
