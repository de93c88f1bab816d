// Library copy (stays out of the build): Compose foundation's lazy list (LazyListItemProviderImpl, LazyListInterval and their item lambdas).
package app.lazy.items

import androidx.compose.runtime.c_2
import androidx.compose.runtime.n_2
import app.ui3.ItemCarousel
import layout.BridgeWizardLinkResult
import layout.ItemHolderContent
import layout.ItemSlotContent
import layout.SmartX770ACreator
import ui.ComposeArrangement
import ui.ComposeAlignment
import ui.ComposeModifier
import scroll.gesture.FormFactorContinuation
import scroll.gesture.ScrollableState
import effect.LazyItemScope
import kotlin.jvm.internal.Lambda

/**
 * Captures arguments for ItemCarousel.a or ItemCarousel.c, chosen by kind. itemState, itemContent
 * and, for kind 0, params are cast only when invoked, so mismatched types fail then rather than at
 * construction.
 */
class LazyItemSlotLambda(
    val lazyState: ComposeModifier,
    val itemsProvider: ConfirmDeleteTask,
    val slot: BridgeWizardLinkResult,
    val itemState: Any,
    val itemContent: Any,
    val params: FormFactorContinuation,
    val flag: Boolean,
    val scope: LazyItemScope,
    val lambda: Function1<*, *>,
    val bits: Int,
    val extraBits: Int,
    val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Both branches do the same thing. They cast the first argument to n_2, convert the second to
     * Int and hand both to the private overload, which checks kind again.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                invoke((first as n_2), (second as Number).toInt())
                Unit
            }

            else -> {
                invoke((first as n_2), (second as Number).toInt())
                Unit
            }
        }
    }

    /**
     * Each call gets bits with its lowest bit set, passed through c_2.H, so 4 becomes 5 while 5
     * stays 5. extraBits is passed as captured.
     */
    private operator fun invoke(composer: n_2, changed: Int) {
        when (kind) {
            // Kind 0 narrows params to ScrollableState. Other kinds narrow slot to
            // SmartX770ACreator and pass params as FormFactorContinuation.
            0 -> ItemCarousel.a(
                lazyState,
                itemsProvider,
                slot,
                itemState as ItemSlotContent,
                itemContent as ComposeArrangement,
                params as ScrollableState,
                flag,
                scope,
                lambda,
                composer,
                c_2.H(bits or 1),
                extraBits,
            )

            else -> ItemCarousel.c(
                lazyState,
                itemsProvider,
                slot as SmartX770ACreator,
                itemState as ItemHolderContent,
                itemContent as ComposeAlignment,
                params,
                flag,
                scope,
                lambda,
                composer,
                c_2.H(bits or 1),
                extraBits,
            )
        }
    }
}
