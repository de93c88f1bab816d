@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.taldezo

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import com.bravenex.xlockprotocol.dto.XLProduct

/**
 * Restart block of [ProceedScreen] ([kind] 1): when Compose recomposes that scope, it calls the
 * screen again with its view model and the caller's flags, with the force bit (1) set.
 */
class ControllerImpl(private val viewModel: Any, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ProceedScreen(viewModel as ProceedViewModel, composer, updateChangedFlags(changed or 1))
    }
}

/** Restart block of [ProceedLayout] ([kind] 0), as [ControllerImpl] is of the screen. */
class ComposeLambdas(
    private val productName: String,
    private val onProceedClicked: () -> Unit,
    private val onShowTutorialClicked: () -> Unit,
    private val onCancelProcessClicked: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ProceedLayout(productName, onProceedClicked, onShowTutorialClicked, onCancelProcessClicked, composer, updateChangedFlags(changed or 1))
    }
}

/**
 * The proceed screen's cancel (close button, [kind] 1): it asks first, raising the flag that shows
 * the "ensure" dialog, whose confirm button leaves the set-up for home (ConfirmDialogAction 2).
 * [product] is the product being set up; the question is the same for every product.
 */
class CancelProcessAction(
    private val product: XLProduct,
    private val viewModel: ProceedViewModel,
    private val showDialog: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        showDialog.value = true
    }
}
