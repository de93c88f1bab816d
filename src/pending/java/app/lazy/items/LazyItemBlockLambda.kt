// Library copy (stays out of the build): Compose foundation's lazy list (LazyListItemProviderImpl, LazyListInterval and their item lambdas).
package app.lazy.items

import androidx.compose.runtime.c_2
import androidx.compose.runtime.n_2
import app.ui3.RadixValidator
import layout.BridgeWizardLinkResult
import layout.ItemHolderContent
import layout.ItemSlotContent
import ui.ComposeAlignment
import ui.ComposeArrangement
import ui.ComposeModifier
import scroll.gesture.FormFactorContinuation
import effect.LazyItemScope
import kotlin.jvm.internal.Lambda

/**
 * Captures every argument of RadixValidator.a except one n_2 value, so that call runs whenever
 * this two-argument function is invoked.
 */
class LazyItemBlockLambda(
    val lazyState: ComposeModifier,
    val itemsProvider: ConfirmDeleteTask,
    val slot: BridgeWizardLinkResult,
    val reverse: Boolean,
    val params: FormFactorContinuation,
    val fillViewport: Boolean,
    val scope: LazyItemScope,
    val itemContent: ComposeArrangement,
    val itemState: ItemSlotContent,
    val contentBlock: ComposeAlignment,
    val itemHolder: ItemHolderContent,
    val lambda: Function1<*, *>,
    val bits: Int,
    val extraBits: Int,
    val lastBits: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * The first argument must be an n_2 or the cast throws. The second is converted to Int, which
     * throws if it is not a Number, and its value is not forwarded.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        (first as n_2)
        (second as Number).toInt()
        // bits always gets its lowest bit set before c_2.H, so 6 becomes 7 and 7 stays 7.
        // extraBits goes through c_2.H as captured, and lastBits is passed raw.
        RadixValidator.a(
            lazyState,
            itemsProvider,
            slot,
            reverse,
            params,
            fillViewport,
            scope,
            itemContent,
            itemState,
            contentBlock,
            itemHolder,
            lambda,
            first,
            c_2.H(bits or 1),
            c_2.H(extraBits),
            lastBits
        )
        return Unit
    }
}
