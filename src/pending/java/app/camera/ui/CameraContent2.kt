/*
 * Draws a full-size camera screen as a column with a color-scheme background and status-bar
 * padding. The column holds a top bar whose icon slot runs onClose, then the camera details, then
 * a spacer. The column's layout node is created or reused by hand, so the node calls must stay
 * paired and in order. Every callback field except onClose passes unchanged into
 * CameraScreens.CameraDetails.
 */
package app.camera.ui

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui3.CameraScreens
import app.ui.screens2.RememberStateHolder
import com.bravenex.ralsarix.camera.CameraDto
import app.ui4.ColumnScopeImpl
import app.ui4.TopAppBarKt
import app.ui4.ColorSchemeCalls as AppColors
import androidx.compose.material3.ColorScheme
import app.bridge.reset.IconSlot

class CameraContent2(
    val camera: CameraDto,
    val imageBytes: ByteArray,
    val onBack: () -> Unit,
    val onRetry: () -> Unit,
    val onScan: () -> Unit,
    val onSelect: (Any?) -> Unit,
    val onDone: () -> Unit,
    val onNext: () -> Unit,
    val onSkip: () -> Unit,
    val onHelp: () -> Unit,
    val onManual: () -> Unit,
    val onSearch: () -> Unit,
    val onFlash: () -> Unit,
    val onConnect: () -> Unit,
    val onRefresh: () -> Unit,
    val onValueChange: (Any?) -> Unit,
    val onTextChange: (Any?) -> Unit,
    val onClose: () -> Unit,
) : (Composer, Int) -> Unit {

    override operator fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer allows skipping, the previous
        // output is kept and nothing below runs.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val background = Modifier.fillMaxSize(1f)
            .background((composer.consume(AppColors) as ColorScheme).background, N0.I_2.a)
        val content = e0.c_2.m(
            RememberStateHolder.decorate(background.statusBarsPadding()),
            RememberStateHolder.rememberState(composer),
            true,
        )
        // column layout holding the top bar and the camera details
        val column = LayoutNodeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val modifier = LayoutCalls.materialize(content, composer)
        val constructor = ComposeUiNode.Constructor
        composer.startReusableNode()
        // A new node is created only while the composer is inserting. On recomposition the
        // existing node is reused, and its properties are set again below.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(column, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only on insertion or when it differs from the remembered value.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            LayoutNodeCalls.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
        val columnScope = ColumnScopeCalls.instance
        TopAppBarKt.TopBar(
            null,
            C0.h_2.e(2057656164, IconSlot(7, onClose), composer),
            null,
            AppBarSlots.content,
            null,
            0L,
            composer,
            3120,
            53,
        )
        CameraScreens.CameraDetails(
            camera, imageBytes, onBack, onRetry, onScan, onSelect, onDone, onNext, onSkip, onHelp,
            onManual, onSearch, onFlash, onConnect, onRefresh, onValueChange, onTextChange,
            composer, 0,
        )
        ColumnScopeImpl.WeightedSpacer(columnScope, 0f, composer, 1)
        // Closes the node opened by startReusableNode, so the top bar, details and spacer emitted
        // in between become its children.
        composer.endNode()
    }
}
