package steps

import androidx.compose.runtime.MutableState
import com.bravenex.ralsarix.screen.wizard.info.EnsureMountedViewModel
import com.bravenex.xlockprotocol.dto.XLProduct

/**
 * The "done" action of the mounting instructions (app.abus.ui WizardInfoScreenKt), picked by
 * [kind]: 2 asks first, raising [confirmation] (the screen then shows its "is it mounted?" dialog);
 * any other kind goes straight on to the wizard's next step for [product].
 */
internal class WizardStepAction(
    private val product: XLProduct,
    private val viewModel: EnsureMountedViewModel,
    private val confirmation: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 2) {
            confirmation.value = true
        } else {
            viewModel.navigator.navigateTo(EnsureMountedViewModel.toNextScreen(viewModel.screen))
        }
    }
}
