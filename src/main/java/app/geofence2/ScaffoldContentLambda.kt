/*
 * Supplies the body of a slot that receives PaddingValues. It builds a full-size box, padded only
 * at the bottom, holding a GoogleMap, a top app bar, and a radius circle with its label centered
 * over the map. Map properties come from uiState, the camera from mapState, and UI settings from a
 * MutableState remembered on the first pass from the lock's connection and edit level. The circle
 * is sized from bottomPaddingDp converted through LocalDensity, and a remembered PointLayoutLambda
 * writes its measured points into startPoint and endPoint. Both the circle and the label read the
 * radius from progress.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.geofence2

import app.lock.compose.align
import androidx.compose.foundation.layout.BoxScopeInstance
import app.lock.compose.SizeCalls
import androidx.compose.runtime.MutableState
import ui.layout.node.ComposeNodeSetter
import androidx.compose.runtime.Composer
import com.google.maps.android.compose.GoogleMap
import layout.BoxPolicies
import app.layout.ModifierWrap
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.platform.LocalDensity
import ui.layout.node.ComposeNodeConstants
import app.ui4.TopAppBarWithNavigation
import app.taldezo.ContentLambda
import androidx.compose.ui.unit.Density
import composeutil.ComposeHelpers
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui4.LayoutCalls
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import kotlin.Function0
import kotlin.Function1
import kotlin.Function3
import app.compose.ScreenContentLambda2
import app.compose.ComposableLambdaCalls as ComposableLambdas

/**
 * progress must hold a Number and uiState a MapProperties, or the casts in invoke throw.
 */
class ScaffoldContentLambda(
    private val host: GeofenceViewState,
    private val mapState: CameraPositionState,
    private val progress: androidx.compose.runtime.MutableState<Any?>,
    private val bottomPaddingDp: Int,
    private val uiState: androidx.compose.runtime.MutableState<Any?>,
    private val onRetry: Function0<Unit>,
    private val startPoint: androidx.compose.runtime.MutableState<Any?>,
    private val endPoint: androidx.compose.runtime.MutableState<Any?>
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(
        padding: PaddingValues,
        composable: Composer,
        flags: Int
    ) {
        val nVar = composable
        var i = flags
        // Bits 1 and 2 are filled from changed(padding) when clear. The body is then skipped only
        // when the masked bits equal 18 and the composer is skipping; e.g. incoming 16 with
        // unchanged padding becomes 18 and may skip.
        if ((i and 6) == 0) {
            i = i or if (nVar.changed(padding)) 4 else 2
        }
        if ((i and 19) == 18 && nVar.skipping) {
            nVar.skipToGroupEnd()
            return
        }
        val mod = Modifier
        val weightMod = app.lock.compose.SizeCalls.fillMaxSize(mod, 1.0f)
        // Only the scaffold's bottom padding is applied; the top, start and end values are passed
        // as 0.
        val fillMaxSize = app.lock.compose.PaddingCalls.padding(weightMod, 0.0f, 0.0f, 0.0f, padding.calculateBottomPadding(), 7)
        val boxMeasurePolicy = BoxPolicies.measurePolicy(Alignment.TopStart, false)
        val currentCompositeKeyHash = nVar.compoundKeyHash
        val currentComposition = nVar.currentCompositionLocalMap
        val outerSemanticsMod = LayoutCalls.materialize(fillMaxSize, nVar)
        val constructor = ComposeNodeConstants.constructor
        // startReusableNode opens the box node, which is created when inserting and reused
        // otherwise. The setters then apply the measure policy, composition locals, key hash and
        // modifier. endNode at the end of invoke closes it, so every child emitted in between
        // belongs to this box.
        nVar.startReusableNode()
        if (nVar.inserting) {
            nVar.createNode(constructor)
        } else {
            nVar.useNode()
        }
        ui.layout.node.ComposeNodeSetter.set(nVar, boxMeasurePolicy, ComposeNodeConstants.setMeasurePolicy)
        ui.layout.node.ComposeNodeSetter.set(nVar, currentComposition, ComposeNodeConstants.setCompositionLocalMap)
        val setCompositeKeyHash = ComposeNodeConstants.setCompositeKeyHash
        if (nVar.inserting || nVar.rememberedValue() != currentCompositeKeyHash) {
            ComposeHelpers.updateCompositeKeyHash(currentCompositeKeyHash, nVar, currentCompositeKeyHash, setCompositeKeyHash)
        }
        ui.layout.node.ComposeNodeSetter.set(nVar, outerSemanticsMod, ComposeNodeConstants.setModifier)
        val boxScope = androidx.compose.foundation.layout.BoxScopeInstance
        val isConnected = host.lockDto.isConnected
        // True only when the lock is connected and the user's level canEdit; it supplies three of
        // the MapUiSettings flags, and the rest are fixed.
        val isLocked = isConnected && host.lockDto.xlUser.level.canEdit
        nVar.startReplaceGroup(1849434622)
        var currentValue: Any? = nVar.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (currentValue === empty) {
            // MapUiSettings is built only on the first pass. Later changes to the connection or
            // level do not rebuild it here.
            currentValue = androidx.compose.runtime.mutableStateOf(
                MapUiSettings(false, false, false, true, isLocked, isLocked, false, false, false, isLocked)
            )
            nVar.updateRememberedValue(currentValue)
        }
        val map = currentValue as androidx.compose.runtime.MutableState<Any?>
        nVar.endReplaceGroup()
        val fillMaxSize2 = app.lock.compose.SizeCalls.fillMaxSize(mod, 1.0f)
        val pointMarkers = defaultIndex
        val mapUiState = uiState.value as MapProperties
        val scaffoldFlags = map.value as MapUiSettings
        // The map's content slot is a remembered ScreenContentLambda2 built over the view state.
        val composableLambda = ComposableLambdas.rememberLambda(-1743432381, ScreenContentLambda2(
            7, host), nVar)
        val hash = CameraPositionState.Saver
        @Suppress("UNCHECKED_CAST")
        (@androidx.compose.runtime.Composable { GoogleMap(
            fillMaxSize2, cameraPositionState = mapState,
            properties = mapUiState, uiSettings = scaffoldFlags,
            content = composableLambda as @androidx.compose.runtime.Composable () -> Unit
        ) } as (Composer, Int) -> Unit)(nVar, 6)
        // The app bar sits top-center with inset padding, and its content lambda captures onRetry.
        TopAppBarWithNavigation(
            ModifierWrap.insetsPadding(boxScope.align(mod, Alignment.TopCenter)),
            ComposableLambdas.rememberLambda(-530692781, ContentLambda(18, onRetry), nVar), null, null, null,
            0L, nVar, 48, 60
        )
        val d = (progress.value) as Number
        nVar.startReplaceGroup(832022571)
        // LocalDensity is read inside its own replace group to convert bottomPaddingDp, an Int,
        // with Int.toDp, which treats it as pixels; e.g. 300 at density 2.0 gives 150.dp.
        val bottomPadding = nVar.consume(LocalDensity) as Density
        val calculatedBottom = bottomPaddingDp
        val calculatedBottom2 = with(bottomPadding) { calculatedBottom.toDp() }
        nVar.endReplaceGroup()
        val paddedMod = app.lock.compose.SizeCalls.size(mod, calculatedBottom2)
        val center = Alignment.Center
        val alignedMod = boxScope.align(paddedMod, center)
        nVar.startReplaceGroup(-1633490746)
        var currentValue2 = nVar.rememberedValue()
        // Remembered once with no keys, so the callback keeps the startPoint and endPoint states
        // captured on the first pass.
        if (currentValue2 === empty) {
            currentValue2 = PointLayoutLambda(startPoint, endPoint, 0)
            nVar.updateRememberedValue(currentValue2)
        }
        val canMeasure = currentValue2 as Function1<Any?, Unit>
        nVar.endReplaceGroup()
        (@androidx.compose.runtime.Composable { RadiusDashedCircle(
            d.toDouble(),
            app.lock.compose.ModifierCalls.onGloballyPositioned(alignedMod, canMeasure)
        ) } as (Composer, Int) -> Unit)(nVar, 0)
        (@androidx.compose.runtime.Composable { RadiusLabel(
            (progress.value as Number).toDouble(),
            app.lock.compose.PaddingCalls.padding(boxScope.align(mod, center), 0.0f, 255.0f, 0.0f, 0.0f, 13)
        ) } as (Composer, Int) -> Unit)(nVar, 0)
        // Must pair with the startReusableNode above.
        nVar.endNode()
        return
    }
}
