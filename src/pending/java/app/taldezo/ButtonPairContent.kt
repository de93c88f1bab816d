package app.taldezo

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composer as n_2
import app.recalibrate.ContentTransformLambda
import app.recalibrate.MountContentLambdas
import app.recalibrate.MountStateContent
import app.recalibrate.MountViewState
import app.res.ComposerStrings as StringResources
import app.ui3.PerformanceScreen
import app.ui4.ColumnHalfSpacer
import app.ui4.ColumnWeightSpacer
import app.ui4.HeadlineWithSubtitle
import app.ui4.RowSpacer
import app.ui4.StyledText
import app.ui4.TextActionButton
import app.ui4.TextButton
import app.ui4.TopAppBarWithNavigation

/**
 * Which constructor ran picks the layout. caseIndex 0 expects a String as content and 1 expects a
 * MountViewState, and invoke casts content back accordingly.
 */
class ButtonPairContent : Function2<n_2, Int, Unit> {
    @JvmField
    val caseIndex: Int

    @JvmField
    val content: Any

    @JvmField
    val imageRes: Int

    @JvmField
    val firstAction: () -> Any?

    @JvmField
    val secondAction: () -> Any?

    constructor(
        imageRes: Int,
        content: String,
        firstAction: () -> Any?,
        secondAction: () -> Any?,
    ) {
        this.caseIndex = 0
        this.content = content
        this.imageRes = imageRes
        this.firstAction = firstAction
        this.secondAction = secondAction
    }

    /**
     * imageRes comes third here instead of first, so the constructors are told apart by parameter
     * types.
     */
    constructor(
        content: MountViewState,
        firstAction: () -> Any?,
        imageRes: Int,
        secondAction: () -> Any?,
    ) {
        this.caseIndex = 1
        this.content = content
        this.firstAction = firstAction
        this.imageRes = imageRes
        this.secondAction = secondAction
    }

    override fun invoke(composer: n_2, changed: Int) {
        when (caseIndex) {
            0 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val modifier = G0.m_2.s
                    val fillModifier = d_2.c(modifier, 1.0f)
                    val columnPolicy = e0.v_2.a(e0.j_2.c, G0.c_2.f0, composer, 0)
                    val keyHash = composer.P
                    val locals = composer.n()
                    val materialized = G0.a_2.c(fillModifier, composer)
                    val nodeFactory = f1.j_2.b
                    // Each node opened by d0 is closed by a q(true) at the end. Case 0 opens and
                    // closes one node. Case 1 opens and closes three: the outer column, the upper
                    // column and the lower box.
                    composer.d0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    androidx.compose.runtime.c_2.D(composer, columnPolicy, f1.j_2.f)
                    androidx.compose.runtime.c_2.D(composer, locals, f1.j_2.e)
                    val setKeyHash = f1.j_2.g
                    if (composer.O || composer.M() != keyHash) {
                        W.a_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.c_2.D(composer, materialized, f1.j_2.d)
                    val columnScope = e0.x_2.a
                    RowSpacer(columnScope, 0.0f, composer, 1)
                    HeadlineWithSubtitle(
                        StringResources.get(2131822120, composer),
                        null,
                        this.content as String,
                        null,
                        null,
                        null,
                        0,
                        composer,
                        0,
                        122
                    )
                    ColumnHalfSpacer(columnScope, composer, 6)
                    // In this layout imageRes is passed to StringResources.get, so it is read as a
                    // text resource id.
                    StyledText(
                        StringResources.get(this.imageRes, composer),
                        d_2.e(modifier, 1.0f),
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        48,
                        0,
                        131068
                    )
                    ColumnWeightSpacer(columnScope, 0.0f, composer, 1)
                    RowSpacer(columnScope, 0.0f, composer, 1)
                    // firstAction is bound to TextButton and secondAction to the TextActionButton
                    // below it, in that vertical order.
                    TextButton(
                        StringResources.get(2131820916, composer),
                        null,
                        false,
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        this.firstAction,
                        composer,
                        0,
                        254
                    )
                    ColumnHalfSpacer(columnScope, composer, 6)
                    TextActionButton(
                        StringResources.get(2131820879, composer),
                        null,
                        false,
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        this.secondAction,
                        composer,
                        0,
                        254
                    )
                    RowSpacer(columnScope, 0.0f, composer, 1)
                    composer.q(true)
                }
            }

            else -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val modifier = G0.m_2.s
                    val backgroundModifier = androidx.compose.foundation.a_2.b(
                        d_2.c(modifier, 1.0f),
                        (composer.l(s0.X_2.a) as s0.W_2).n,
                        N0.I_2.a
                    )
                    val arrangement = e0.j_2.c
                    val alignment = G0.c_2.f0
                    val columnPolicy = e0.v_2.a(arrangement, alignment, composer, 0)
                    val keyHash = composer.P
                    val locals = composer.n()
                    val materialized = G0.a_2.c(backgroundModifier, composer)
                    val nodeFactory = f1.j_2.b
                    composer.d0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = f1.j_2.f
                    androidx.compose.runtime.c_2.D(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = f1.j_2.e
                    androidx.compose.runtime.c_2.D(composer, locals, setLocals)
                    val setKeyHash = f1.j_2.g
                    if (composer.O || composer.M() != keyHash) {
                        W.a_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = f1.j_2.d
                    androidx.compose.runtime.c_2.D(composer, materialized, setModifier)

                    // Upper half: navigation bar and animated image
                    val upperWidth = d_2.e(modifier, 1.0f)
                    // Both halves get weight 0.5 with fill true, so they split the column's
                    // remaining height equally.
                    if (!(0.5f > 0.0)) {
                        f0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val upperModifier = e0.c_2.n(
                        upperWidth.e(
                            LayoutWeightElement(if (0.5f > Float.MAX_VALUE) Float.MAX_VALUE else 0.5f, true)
                        )
                    )
                    val upperPolicy = e0.v_2.a(arrangement, alignment, composer, 0)
                    val upperKeyHash = composer.P
                    val upperLocals = composer.n()
                    val upperMaterialized = G0.a_2.c(upperModifier, composer)
                    composer.d0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    androidx.compose.runtime.c_2.D(composer, upperPolicy, setMeasurePolicy)
                    androidx.compose.runtime.c_2.D(composer, upperLocals, setLocals)
                    if (composer.O || composer.M() != upperKeyHash) {
                        W.a_2.u(upperKeyHash, composer, upperKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.c_2.D(composer, upperMaterialized, setModifier)
                    // In this layout firstAction goes to the app bar, not to a button.
                    TopAppBarWithNavigation(null, null, null, this.firstAction, null, 0L, composer, 0, 55)
                    val imageModifier = e0.c_2.n(d_2.c(modifier, 1.0f))
                    composer.Z(5004770)
                    val mountViewState = this.content as MountViewState
                    // The transform is stored in the composition. It is rebuilt only when
                    // composer.h reports a changed mountViewState or the slot still holds the
                    // empty marker. Otherwise the stored instance is reused.
                    val imageStateChanged = composer.h(mountViewState)
                    var imageTransform = composer.M()
                    val empty = androidx.compose.runtime.k_2.a
                    if (imageStateChanged || imageTransform === empty) {
                        imageTransform = ContentTransformLambda(mountViewState, 0)
                        composer.k0(imageTransform)
                    }
                    composer.q(false)
                    // The animated content is keyed on imageRes, so a new resource id triggers the
                    // transition.
                    androidx.compose.animation.a_2.b(
                        imageRes,
                        imageModifier,
                        imageTransform as (Any?) -> Any?,
                        null,
                        null,
                        null,
                        MountContentLambdas.content,
                        composer,
                        1572864,
                        56
                    )
                    // Closing the upper column first places PerformanceStatus between the two
                    // halves in the outer column.
                    composer.q(true)
                    PerformanceScreen.PerformanceStatus(mountViewState.mountState, composer, 6)

                    // Lower half: content for the current mount state
                    val lowerWidth = d_2.e(modifier, 1.0f)
                    if (!(0.5f > 0.0)) {
                        f0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val lowerModifier = lowerWidth.e(
                        LayoutWeightElement(if (0.5f > Float.MAX_VALUE) Float.MAX_VALUE else 0.5f, true)
                    )
                    val boxPolicy = e0.p_2.d(G0.c_2.s, false)
                    val boxKeyHash = composer.P
                    val boxLocals = composer.n()
                    val boxMaterialized = G0.a_2.c(lowerModifier, composer)
                    composer.d0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    androidx.compose.runtime.c_2.D(composer, boxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.c_2.D(composer, boxLocals, setLocals)
                    if (composer.O || composer.M() != boxKeyHash) {
                        W.a_2.u(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.c_2.D(composer, boxMaterialized, setModifier)
                    val boxContentModifier = d_2.c(modifier, 1.0f)
                    composer.Z(5004770)
                    // Same caching as the image transform, but built with variant 1, so the two
                    // transforms are never shared.
                    val mountStateChanged = composer.h(mountViewState)
                    var mountTransform = composer.M()
                    if (mountStateChanged || mountTransform === empty) {
                        mountTransform = ContentTransformLambda(mountViewState, 1)
                        composer.k0(mountTransform)
                    }
                    composer.q(false)
                    // secondAction reaches the lower half only through MountStateContent.
                    val mountContent = C0.h_2.e(
                        1147262192,
                        MountStateContent(mountViewState, secondAction),
                        composer
                    )
                    // Transitions run when mountState changes, under the label "mountState".
                    androidx.compose.animation.a_2.b(
                        mountViewState.mountState,
                        boxContentModifier,
                        mountTransform as (Any?) -> Any?,
                        null,
                        "mountState",
                        null,
                        mountContent,
                        composer,
                        1597488,
                        40
                    )
                    // The first call closes the box and the second closes the outer column.
                    composer.q(true)
                    composer.q(true)
                }
            }
        }
    }
}
