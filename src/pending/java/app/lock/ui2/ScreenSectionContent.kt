/*
 * Supplies three composable bodies for a screen section, chosen by kind: a labelled button row
 * with a divider, a zoomable image with a close button, and a full-size surface box that hosts
 * that zoomable image. resourceId is the button label in kind 0 and the image resource in kind 1,
 * and onClick is the press handler in both. The container kind builds a new instance with kind 1
 * and the same resourceId and onClick, so the image's close button fires the container's handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lock.ui2

import app.lock.compose.align
import android.content.Context
import androidx.compose.runtime.G0_2
import androidx.compose.runtime.W0_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import callbacks.Action
import callbacks.Callback1
import callbacks.Callback3
import common.FixedLists
import common.SingleLists
import app.res.ComposerStrings as StringResources
import geometry.PointOffset
import groups.GroupHelpers
import imageload.ImageLoadRequestBuilder
import imageview.AsyncImages
import app.compose.ComposableLambdaCalls as ComposableLambdas
import layout.BoxContentScope
import layout.ColumnScopeImpl
import layout.LayoutHelpers
import ui.theme.ColorPalette
import material.IconButtons
import material.PaletteLocals
import modifiers.Alignments
import modifiers.BaseModifier
import placeholders.Placeholders
import results.NoResult
import scaling.ScaleModes
import shapes.Shapes
import theme.Spacing
import theme.SpacingLocals
import transform.TransformStates
import widgets.Widgets
import zoom.ZoomIcons
import zoom.ZoomImageTransformation
import zoom.ZoomLayerBlock
import zoom.ZoomTransformHandler

// kind 0: section button, kind 1: zoomable image with close button, other: full screen container for kind 1
class ScreenSectionContent0(
    val resourceId: Int,
    val onClick: Action,
    val kind: Int,
) : Callback3 {

    /**
     * Each kind skips its whole body when the change flags report no change and the composer
     * allows skipping. For kind 0 and the container, the test is (changed and 0x11) == 16.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val columnScope = receiver as ColumnScopeImpl
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Widgets.iconTextButton(StringResources.string(resourceId, composer), null, null, SectionIcons.trailing, false, 0L, 0L, 0L, 0L, onClick, composer, 3072, 502)
                    Widgets.divider(null, null, composer, 0, 3)
                }
                return NoResult.instance
            }
            1 -> {
                val boxScope = receiver as androidx.compose.foundation.layout.c_2
                val composer = composerArg as androidx.compose.runtime.Composer
                var changed = (changedArg as Number).toInt()
                // When the caller left the box scope's change state open (bits 1 and 2 clear), it
                // is resolved here: 4 if the composer sees a different scope, 2 if it is the same.
                // With changedArg 16 and an unchanged scope, changed becomes 18, the 0x13 test
                // matches, and the body is skipped while the composer is skipping.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(boxScope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1849434622)
                    // Scale starts at 1.0 and offset at PointOffset(0L). Both are remembered in
                    // one group and created only while their slot is still empty, so zoom and pan
                    // survive recomposition.
                    var scaleValue = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (scaleValue === empty) {
                        scaleValue = androidx.compose.runtime.mutableFloatStateOf(1.0f)
                        composer.updateRememberedValue(scaleValue)
                    }
                    val scale = scaleValue as G0_2
                    var offsetValue = GroupHelpers.nextRemembered(1849434622, composer, false)
                    if (offsetValue === empty) {
                        offsetValue = androidx.compose.runtime.mutableStateOf(PointOffset(0L))
                        composer.updateRememberedValue(offsetValue)
                    }
                    val offset = offsetValue as androidx.compose.runtime.MutableState<Any?>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1746271574)
                    // scopeChanged is set when the scope bits equal 4, meaning the box scope
                    // changed. The handler is then rebuilt around the new scope; otherwise the
                    // remembered handler is reused.
                    val scopeChanged = if ((changed and 0xe) == 4) 1 else 0
                    var handlerValue = composer.rememberedValue()
                    if (scopeChanged != 0 || handlerValue === empty) {
                        handlerValue = ZoomTransformHandler(boxScope, scale, offset, 1)
                        composer.updateRememberedValue(handlerValue)
                    }
                    val handler = handlerValue as Callback3
                    composer.endReplaceGroup()
                    // The transform handler and the layer block further down are built on the same
                    // scale and offset states.
                    val transformState = TransformStates.rememberTransformState(handler, composer)
                    // The request loads resourceId using the Context consumed from the composition
                    // and applies a single ZoomImageTransformation.
                    val builder = ImageLoadRequestBuilder(composer.consume(AndroidCompositionLocals_androidKt.b) as Context)
                    val imageRes = resourceId
                    builder.data = imageRes
                    builder.transformations = FixedLists.from(SingleLists.of(ZoomImageTransformation()))
                    val request = builder.build()
                    val base = BaseModifier.instance
                    val fullSize = app.lock.compose.SizeCalls.fillMaxSize(base, 1.0f)
                    composer.startReplaceGroup(-1633490746)
                    // The layer block is remembered with no key. It is built once and keeps the
                    // scale and offset states it first received, and those states are themselves
                    // remembered.
                    var layerBlockValue = composer.rememberedValue()
                    if (layerBlockValue === empty) {
                        layerBlockValue = ZoomLayerBlock(scale, offset, 1)
                        composer.updateRememberedValue(layerBlockValue)
                    }
                    val layerBlock = layerBlockValue as Callback1
                    composer.endReplaceGroup()
                    // graphicsLayer is applied to the full-size modifier before transformable.
                    val imageModifier = app.lock.compose.ModifierCalls.transformable(app.lock.compose.ModifierCalls.graphicsLayer(fullSize,
                            layerBlock), transformState)
                    val scaleMode = ScaleModes.fit
                    // The image is scaled to fit, and its placeholder is built from the same
                    // resource.
                    AsyncImages.asyncImage(request, imageModifier, Placeholders.forResource(imageRes, 0, composer), null, scaleMode, composer, 48, 6, 64496)
                    val topEnd = Alignments.topEnd
                    val alignedModifier = androidx.compose.foundation.layout.BoxScopeInstance.align(base, topEnd)
                    val spacingLocal: W0_2 = SpacingLocals.localSpacing
                    // The close button sits at the top end of the box, padded by the medium
                    // spacing on both axes and then by the insets.
                    val buttonModifier = LayoutHelpers.insetsPadding(app.lock.compose.PaddingCalls.padding(alignedModifier, (composer.consume(spacingLocal) as Spacing).medium,
                            (composer.consume(spacingLocal) as Spacing).medium))
                    val closeIcon = ZoomIcons.close
                    IconButtons.iconButton(onClick, buttonModifier, false, null, null, closeIcon, composer, 1572864, 60)
                }
                return NoResult.instance
            }
            else -> {
                val boxScope = receiver as BoxContentScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The box fills the screen in the palette's surface colour. Its content is the
                    // kind 1 instance, wrapped as a composable lambda remembered under a fixed
                    // key.
                    LayoutHelpers.box(app.lock.compose.ModifierCalls.background(app.lock.compose.SizeCalls.fillMaxSize(BaseModifier.instance,
                            1.0f), (composer.consume(PaletteLocals.localPalette) as ColorPalette).surface, Shapes.rectangle), null, false,
                            ComposableLambdas.remember(-1749715620, ScreenSectionContent0(resourceId, onClick, 1), composer), composer, 3072, 6)
                }
                return NoResult.instance
            }
        }
    }
}
