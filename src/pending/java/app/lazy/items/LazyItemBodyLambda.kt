// Library copy (stays out of the build): Compose foundation's lazy list (LazyListItemProviderImpl, LazyListInterval and their item lambdas).
package app.lazy.items

import androidx.compose.runtime.c_2
import androidx.compose.runtime.n_2
import app.ui3.ItemCarousel
import layout.BridgeWizardLinkResult
import layout.ItemHolderContent
import layout.ItemSlotContent
import layout.SmartX770ACreator
import ui.ComposeAlignment
import ui.ComposeArrangement
import ui.ComposeModifier
import scroll.gesture.FormFactorContinuation
import scroll.gesture.ScrollableState
import kotlin.jvm.internal.Lambda

/**
 * Captures arguments for one of two ItemCarousel calls chosen by kind. itemState, itemContent and,
 * for kind 0, params are stored loosely typed and cast only when invoked. A kind that does not
 * match their real types therefore fails with ClassCastException at invoke time, not at
 * construction.
 */
class LazyItemBodyLambda(
    val lazyState: ComposeModifier,
    val itemsProvider: ConfirmDeleteTask,
    val slot: BridgeWizardLinkResult,
    val itemState: Any,
    val itemContent: Any,
    val params: FormFactorContinuation,
    val flag: Boolean,
    val lambda: Function1<*, *>,
    bits: Int,
    val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                (first as n_2)
                (second as Number).toInt()
                // Kind 0 narrows params to ScrollableState and keeps slot as
                // BridgeWizardLinkResult. The first argument is forwarded as the n_2, and the
                // second is only type-checked.
                ItemCarousel.b(
                    lazyState,
                    itemsProvider,
                    slot,
                    itemState as ItemSlotContent,
                    itemContent as ComposeArrangement,
                    params as ScrollableState,
                    flag,
                    lambda,
                    first,
                    c_2.H(1),
                )
                Unit
            }

            else -> {
                (first as n_2)
                (second as Number).toInt()
                // Any kind other than 0 lands here, narrowing slot to SmartX770ACreator and
                // passing params as FormFactorContinuation. Both branches pass c_2.H(1) as the
                // last value.
                ItemCarousel.d(
                    lazyState,
                    itemsProvider,
                    slot as SmartX770ACreator,
                    itemState as ItemHolderContent,
                    itemContent as ComposeAlignment,
                    params,
                    flag,
                    lambda,
                    first,
                    c_2.H(1),
                )
                Unit
            }
        }
    }
}
