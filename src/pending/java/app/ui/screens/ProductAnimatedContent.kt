@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.screens

import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize

import androidx.compose.runtime.Composer
import app.ui.common.SimpleLambda
import app.ui.pager.PagerButtonContent
import app.ui.screens2.StateHolders
import app.ui4.PagerVisibility
import app.ui4.Widgets
import com.bravenex.xlockprotocol.dto.XLProduct
import kotlinx.coroutines.CoroutineScope

/**
 * This lays out a pager and an animated button over the same pagerState. product, onAction,
 * holder, position and p2 reach only the pager page content.
 */
class ProductAnimatedContent(
    val product: XLProduct,
    val onAction: () -> Unit,
    val holder: DeviceRepository,
    val position: Int
) : Function4<W.n_2, Boolean, Composer, Int, Unit> {

    override fun invoke(p1: W.n_2, p2: Boolean, p3: Composer, p4: Int) {
        val composer = p3
        val modifier = androidx.compose.ui.Modifier
        val fillModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
        val measurePolicy = e0.p_2.d(G0.c_2.s, false)
        val compoundKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(fillModifier)
        val constructor = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
            composer.updateRememberedValue(compoundKeyHash); composer.apply(compoundKeyHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // One state object feeds the pager, the visibility check and the button content, so the
        // button works on the pager shown here.
        val pagerState = StateHolders.rememberStateHolder(composer)
        Widgets.pager(
            null, null, 0.0f, 0.0f, false, false, false, pagerState,
            C0.h_2.e(599850376, SmartX770ACreator(p2, product, onAction, holder, position), composer),
            composer, 100663296, 127
        )
        // The coroutine scope is created only when M() returns the k_2.a sentinel, and it is then
        // passed to k0 and reused. The cast throws if M() returns another type.
        var scopeValue = composer.rememberedValue()
        val empty = Composer.Empty
        if (scopeValue === empty) {
            scopeValue = androidx.compose.runtime.c_2.n(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val coroutineScope = scopeValue as CoroutineScope
        // Page index 0 is passed to PagerVisibility.state, and the state's value is cast to
        // Boolean.
        val visible = PagerVisibility.state(pagerState, 0, composer, 2).value as Boolean
        val buttonModifier = boxScope.a(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), G0.c_2.a0)
        val fadeIn = W.L_2.c(null, 3)
        // Each offset lambda is built only once, inside its own Z/q(false) pair, and both pairs
        // use the same key 1849434622.
        composer.startReplaceGroup(1849434622)
        var enterOffset = composer.rememberedValue()
        if (enterOffset === empty) {
            enterOffset = SimpleLambda(8)
            composer.updateRememberedValue(enterOffset)
        }
        composer.endReplaceGroup()
        val enter = fadeIn.a(W.L_2.j(enterOffset as Function1<Any?, Int>))
        val fadeOut = W.L_2.d(null, 3)
        composer.startReplaceGroup(1849434622)
        var exitOffset = composer.rememberedValue()
        if (exitOffset === empty) {
            exitOffset = SimpleLambda(9)
            composer.updateRememberedValue(exitOffset)
        }
        composer.endReplaceGroup()
        androidx.compose.animation.b_2.c(
            visible, buttonModifier, enter, fadeOut.a(W.L_2.l(exitOffset as Function1<Any?, Int>)), null,
            C0.h_2.e(1384682608, PagerButtonContent(6, coroutineScope, pagerState), composer),
            composer, 200064, 16
        )
        // This call closes the node opened by d0 above, after both the pager and the animated
        // button have been emitted.
        composer.endNode()
    }
}
