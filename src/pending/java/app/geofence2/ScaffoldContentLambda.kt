package app.geofence2

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.X_2
import androidx.compose.runtime.c_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.Composer as n_2
import app.ui.screens2.MapContent
import layout.BoxFactory
import layout.ModifierWrap
import layout.PaddingValues
import platform.CompositionLocals
import ui.layout.node.ComposeNodeConstants
import app.ui4.TopAppBarWithNavigation
import app.taldezo.ContentLambda
import app.unit.Density
import helpers.ComposeHelpers
import ui.Alignment
import ui.ModifierCompanion
import ui.ModifierFactory
import maps.CameraPositionState
import maps.MapUiState
import maps.ScaffoldFlags
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import app.compose.ScreenContentLambda2
import lambdas.ComposableLambdas

/**
 * Map screen body: the map, top bar, radius circle and radius label are stacked in one box whose
 * bottom is padded by the scaffold padding.
 */
class ScaffoldContentLambda(
    private val host: GeofenceViewState,
    private val mapState: CameraPositionState,
    private val progress: X_2,
    private val bottomPaddingDp: Int,
    private val uiState: X_2,
    private val onRetry: Function0<Unit>,
    private val startPoint: X_2,
    private val endPoint: X_2
) : Function3<PaddingValues, n_2, Int, Unit> {

    override fun invoke(
        padding: PaddingValues,
        composable: n_2,
        flags: Int
    ) {
        val nVar = composable
        var i = flags
        if ((i and 6) == 0) {
            i = i or if (nVar.h(padding)) 4 else 2
        }
        if ((i and 19) == 18 && nVar.C()) {
            nVar.S()
            return
        }
        val mod = ModifierCompanion
        val weightMod = d_2.c(mod, 1.0f)
        // Only padding.bottom() is applied. The top edge is left to the app bar's own insets
        // padding.
        val fillMaxSize = androidx.compose.foundation.layout.a_2.q(weightMod, 0.0f, 0.0f, 0.0f, padding.bottom(), 7)
        val boxMeasurePolicy = BoxFactory.measurePolicy(Alignment.TopStart, false)
        val currentCompositeKeyHash = nVar.P
        val currentComposition = nVar.n()
        val outerSemanticsMod = ModifierFactory.materialize(fillMaxSize, nVar)
        val constructor = ComposeNodeConstants.constructor
        nVar.d0()
        if (nVar.O) {
            nVar.m(constructor)
        } else {
            nVar.n0()
        }
        c_2.D(nVar, boxMeasurePolicy, ComposeNodeConstants.setMeasurePolicy)
        c_2.D(nVar, currentComposition, ComposeNodeConstants.setCompositionLocalMap)
        val setCompositeKeyHash = ComposeNodeConstants.setCompositeKeyHash
        // The key hash is written when O is true or when the stored value differs from the current
        // one.
        if (nVar.O || nVar.M() != currentCompositeKeyHash) {
            ComposeHelpers.updateCompositeKeyHash(currentCompositeKeyHash, nVar, currentCompositeKeyHash, setCompositeKeyHash)
        }
        c_2.D(nVar, outerSemanticsMod, ComposeNodeConstants.setModifier)
        val boxScope = b_2.a
        val isConnected = host.lockDto.isConnected()
        // The edit-related flags require both a connection and a user level that can edit, so a
        // disconnected lock always yields false.
        val isLocked = isConnected && host.lockDto.xlUser.level.canEdit
        nVar.Z(1849434622)
        var currentValue: Any? = nVar.M()
        val empty = k_2.a
        if (currentValue === empty) {
            // ScaffoldFlags is built only on the first pass. Later changes to the connection or
            // level do not rebuild it here.
            currentValue = c_2.z(
                ScaffoldFlags(false, false, false, true, isLocked, isLocked, false, false, false, isLocked)
            )
            nVar.k0(currentValue)
        }
        val map = currentValue as X_2
        nVar.q(false)
        val fillMaxSize2 = d_2.c(mod, 1.0f)
        val pointMarkers = defaultIndex
        val mapUiState = uiState.value as MapUiState
        val scaffoldFlags = map.value as ScaffoldFlags
        val composableLambda = ComposableLambdas.rememberLambda(-1743432381, ScreenContentLambda2(
            7, host), nVar)
        val hash = CameraPositionState.saver
        MapContent(
            fillMaxSize2, mapState,
            null, mapUiState, scaffoldFlags, null,
            null, composableLambda, nVar, 6, 12582912, 130906
        )
        TopAppBarWithNavigation(
            ModifierWrap.insetsPadding(boxScope.a(mod, Alignment.TopCenter)),
            ComposableLambdas.rememberLambda(-530692781, ContentLambda(18, onRetry), nVar), null, null, null,
            0L, nVar, 48, 60
        )
        val d = (progress.value) as Number
        nVar.Z(832022571)
        val bottomPadding = nVar.l(CompositionLocals.LocalDensity) as Density
        val calculatedBottom = bottomPaddingDp
        // The circle's box size comes from bottomPaddingDp, converted through the current
        // LocalDensity.
        val calculatedBottom2 = bottomPadding.toDp(calculatedBottom)
        nVar.q(false)
        val paddedMod = d_2.p(mod, calculatedBottom2)
        val center = Alignment.Center
        val alignedMod = boxScope.a(paddedMod, center)
        nVar.Z(-1633490746)
        var currentValue2 = nVar.M()
        if (currentValue2 === empty) {
            // This measure callback is stored once. It writes startPoint and endPoint from the
            // circle's laid-out size (kind 0).
            currentValue2 = PointLayoutLambda(startPoint, endPoint, 0)
            nVar.k0(currentValue2)
        }
        val canMeasure = currentValue2 as Function1<Any?, Unit>
        nVar.q(false)
        RadiusDashedCircle(
            d.toDouble(),
            androidx.compose.ui.layout.a_2.d(alignedMod, canMeasure),
            nVar, 0
        )
        // The label reads the same progress value as the circle and is offset 255 below the
        // center.
        RadiusLabel(
            (progress.value as Number).toDouble(),
            androidx.compose.foundation.layout.a_2.q(boxScope.a(mod, center), 0.0f, 255.0f, 0.0f, 0.0f, 13),
            nVar, 0
        )
        // The q(true) call closes the box node opened above.
        nVar.q(true)
        return
    }
}
