/*
 * Draws a camera tile as one full-size box: the camera image first, then content chosen by the
 * authorization status, then at most one status badge. As a (Composer, Int) -> Unit, it is invoked
 * with a Composer and change flags. It opens a layout node, fills it and must close every group
 * and the node it opened, in reverse order. Remembered values such as the captured image, zoom,
 * pan offset and callback wrappers live in the composer's slot table, so they persist across
 * recompositions. Constructor callbacks are only re-wrapped when the composer reports them
 * changed.
 */
package app.camera.ui

import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.X_2
import androidx.compose.runtime.c_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import box.BoxLayout
import app.lock.ui3.CallbackWrapper
import controls.ControlBlock
import chart.CommonUtils
import geometry.PackedOffset
import app.contacts.access.GestureHandler
import graphics.Color2
import graphics.GraphicsHelpers
import ui.layout.node.ComposeUiCompanion
import app.image.IconView
import images.CapturedImage
import input.PointerInputs
import keys.CompositeKeyHashes
import layout.ScaleModes
import app.ui4.ColorSchemeCalls as AppColors
import app.ui4.MaterialCalls
import androidx.compose.material3.ColorScheme
import modifier.Alignments
import modifier.ModifierCompanion
import modifier.ModifierMaterializer
import ui.layout.node.ComposeNodeConstants
import resources.StringResources
import app.camera.session.AuthorizationState
import app.camera.session.CameraRotation
import app.ui3.CameraScreens
import shared.LockOverlay
import app.account.ui.StateSetterLambda
import app.geofence2.PointLayoutLambda

// Camera image with the status-dependent live view, overlays and badges.
class CameraStatusContent(
    val status: AuthorizationState,
    val keyBytes: ByteArray,
    val onRetry: (Any?) -> Unit,
    val onOpenSettings: (Any?) -> Unit,
    val onAlarmClick: () -> Unit,
    val onLightClick: () -> Unit,
    val streamMode: CameraRotation?,
    val onReconnect: () -> Unit,
    val showLockedBadge: Boolean,
    val showSirenBadge: Boolean,
    val showLightBadge: Boolean
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // When the low two bits of the change flags equal 2 and the composer allows skipping, the
        // previous output is kept and nothing below runs.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = ModifierCompanion.instance
        val boxModifier = modifier.fillMaxSize(1.0f)
        val measurePolicy = BoxLayout.measurePolicy(Alignments.center, false)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(boxModifier, composer)
        val factory = ComposeNodeConstants.constructor
        // Opens the box node: it is created on first insertion and reused afterwards, then its
        // measure policy, composition locals, key hash and modifier are set. This must be matched
        // by endNode at the end.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        c_2.D(composer, measurePolicy, ComposeNodeConstants.setMeasurePolicy)
        c_2.D(composer, localMap, ComposeNodeConstants.setCompositionLocalMap)
        val setKeyHash = ComposeNodeConstants.setCompositeKeyHash
        // The key hash is only written on insertion or when it differs from the remembered one,
        // which avoids a redundant update on every recomposition.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            CompositeKeyHashes.update(keyHash, composer, keyHash, setKeyHash)
        }
        c_2.D(composer, materialized, ComposeNodeConstants.setModifier)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        composer.startReplaceGroup(1849434622)
        // While the slot still equals k_2.a, a holder is built from c_2.z(null) and stored. Later
        // passes reuse the same holder, so a captured image survives recompositions.
        var snapshot = composer.rememberedValue()
        val empty = k_2.a
        if (snapshot == empty) {
            snapshot = c_2.z(null)
            composer.updateRememberedValue(snapshot)
        }
        val capturedImage = snapshot as X_2<CapturedImage?>
        composer.endReplaceGroup()
        val imageSize = modifier.fillMaxSize(1.0f)
        val status = this.status
        val bytes = keyBytes
        val modifier5 = CameraScreens.cameraFrame(imageSize, status, bytes)
        val scale = ScaleModes.imageScale
        // Reading the holder's value here makes this scope recompose when the image callback
        // stores a new one.
        val image = capturedImage.value
        composer.startReplaceGroup(5004770)
        var snapshot2 = composer.rememberedValue()
        if (snapshot2 == empty) {
            // Built once around capturedImage and remembered, so IconView receives the same
            // callback instance on every pass.
            snapshot2 = StateSetterLambda(capturedImage, 20)
            composer.updateRememberedValue(snapshot2)
        }
        val onImage = snapshot2 as (Any?) -> Unit
        composer.endReplaceGroup()
        IconView.show(bytes, modifier5, image, onImage, scale, composer, 12582960, 6, 64368)
        // Branches on the enum ordinal, so reordering AuthorizationState constants changes which
        // branch each status takes. Any ordinal above 2 throws.
        when (status.ordinal) {
            0 -> {
                // Shows the text of string resource 2131821940 in Color2.textColor over the image.
                composer.startReplaceGroup(-67459365)
                MaterialCalls.show(
                    StringResources.stringResource(2131821940, composer),
                    null,
                    Color2.textColor,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    384,
                    0,
                    131066
                )
                composer.endReplaceGroup()
            }
            1 -> {
                composer.startReplaceGroup(-67126487)
                composer.startReplaceGroup(1849434622)
                // Zoom starts at 1.0f and the pan offset at PackedOffset(0L). Both are remembered,
                // so gestures keep their effect across recompositions.
                var snapshot3 = composer.rememberedValue()
                if (snapshot3 == empty) {
                    snapshot3 = c_2.z(1.0f)
                    composer.updateRememberedValue(snapshot3)
                }
                val zoom = snapshot3 as X_2<Float>
                var snapshot4 = ComposeUiCompanion.nextGroupValue(1849434622, composer, false)
                if (snapshot4 == empty) {
                    snapshot4 = c_2.z(PackedOffset(0L))
                    composer.updateRememberedValue(snapshot4)
                }
                val offset = snapshot4 as X_2<PackedOffset>
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                val retry = onRetry
                // The retry wrapper is rebuilt only when onRetry changes; otherwise the remembered
                // instance is reused.
                val retryChanged = composer.changed(retry)
                var snapshot5 = composer.rememberedValue()
                if (retryChanged || snapshot5 == empty) {
                    snapshot5 = CallbackWrapper(3, retry)
                    composer.updateRememberedValue(snapshot5)
                }
                val viewFactory = snapshot5 as (Any?) -> Unit
                composer.endReplaceGroup()
                val modifier15 = modifier.fillMaxSize(1.0f)
                composer.startReplaceGroup(-1633490746)
                var snapshot6 = composer.rememberedValue()
                if (snapshot6 == empty) {
                    // Remembered once with no keys: it holds the zoom and offset holders
                    // themselves, so later state changes reach it without rebuilding.
                    snapshot6 = PointLayoutLambda(zoom, offset, 1)
                    composer.updateRememberedValue(snapshot6)
                }
                val layerBlock = snapshot6 as (Any?) -> Unit
                composer.endReplaceGroup()
                val transformed = androidx.compose.ui.graphics.a_2.a(modifier15, layerBlock)
                composer.startReplaceGroup(-1746271574)
                val settings = onOpenSettings
                val settingsChanged = composer.changed(settings)
                var snapshot7 = composer.rememberedValue()
                // Keyed only on onOpenSettings, because zoom and offset are the same remembered
                // holders on every pass.
                if (settingsChanged || snapshot7 == empty) {
                    snapshot7 = GestureHandler(zoom, offset, settings, 1)
                    composer.updateRememberedValue(snapshot7)
                }
                val handler = snapshot7 as PointerInputEventHandler
                composer.endReplaceGroup()
                // The view-interop call receives the retry wrapper and a modifier that applies the
                // zoom/offset layer and then the gesture handler.
                androidx.compose.ui.viewinterop.a_2.a(
                    viewFactory,
                    PointerInputs.withHandler(
                        transformed,
                        Unit,
                        handler
                    ),
                    null,
                    composer,
                    0,
                    4
                )
                composer.startReplaceGroup(-1633490746)
                val alarmClick = onAlarmClick
                val alarmChanged = composer.changed(alarmClick)
                val lightClick = onLightClick
                // The non-short-circuit `or` makes both changed() calls run every time. With `||`,
                // a true first result would skip the second slot read and misalign the slot table.
                val clicksChanged = alarmChanged or composer.changed(lightClick)
                var snapshot8 = composer.rememberedValue()
                if (clicksChanged || snapshot8 == empty) {
                    snapshot8 = ControlBlock(alarmClick, lightClick, 1)
                    composer.updateRememberedValue(snapshot8)
                }
                val controlContent = snapshot8 as (Any?) -> Unit
                composer.endReplaceGroup()
                // Overlays the alarm and light controls on the live view.
                LockOverlay.controls(null, controlContent, composer, 6)
                when (streamMode) {
                    CameraRotation.DOUBLE_SCREEN -> {
                        // DOUBLE_SCREEN adds nothing but still opens its own group, so switching
                        // between modes replaces content group by group.
                        composer.startReplaceGroup(-62928467)
                        composer.endReplaceGroup()
                    }
                    null, CameraRotation.SPLIT_SCREEN, CameraRotation.SINGLE_SCREEN -> {
                        composer.startReplaceGroup(-62744606)
                        // A full-size rectangle filled with color 2567077631 sits under the same
                        // text as the ordinal 0 branch.
                        BoxLayout.emptyBox(
                            androidx.compose.foundation.a_2.b(
                                modifier.fillMaxSize(1.0f),
                                GraphicsHelpers.color(2567077631L),
                                GraphicsHelpers.rectangleShape
                            ),
                            composer,
                            6
                        )
                        MaterialCalls.show(
                            StringResources.stringResource(2131821940, composer),
                            null,
                            Color2.textColor,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            384,
                            0,
                            131066
                        )
                        composer.endReplaceGroup()
                    }
                    CameraRotation.ORIGINAL -> {
                        composer.startReplaceGroup(-62334290)
                        // In ORIGINAL mode the action prompt calls onAlarmClick.
                        CameraScreens.actionPrompt(alarmClick, composer, 0)
                        composer.endReplaceGroup()
                    }
                    else -> throw CommonUtils.noWhenBranchError(
                        -417673807,
                        composer,
                        false
                    )
                }
                composer.endReplaceGroup()
            }
            2 -> {
                composer.startReplaceGroup(-62133255)
                // For ordinal 2, the only content is an action prompt that calls onReconnect.
                CameraScreens.actionPrompt(onReconnect, composer, 0)
                composer.endReplaceGroup()
            }
            else -> throw CommonUtils.noWhenBranchError(
                -417815324,
                composer,
                false
            )
        }
        composer.startReplaceGroup(-417641371)
        // Badges appear only for Authorized, with at most one shown. The priority is locked, then
        // siren, then light, and an empty group is used when none applies.
        if (status == AuthorizationState.Authorized) {
            val badgeAlignment = Alignments.badge
            if (showLockedBadge) {
                composer.startReplaceGroup(-61914240)
                // Placed with Alignments.badge inside the box and tinted with badgeColor from the
                // current ColorScheme.
                CameraScreens.statusBadge(
                    StringResources.stringResource(2131822255, composer),
                    2131231073,
                    (composer.consume(AppColors.local) as ColorScheme).badgeColor,
                    boxScope.a(modifier, badgeAlignment),
                    composer,
                    0
                )
                composer.endReplaceGroup()
            } else if (showSirenBadge) {
                composer.startReplaceGroup(-61520385)
                // The siren badge uses a fixed color instead of the color scheme.
                CameraScreens.statusBadge(
                    StringResources.stringResource(2131822257, composer),
                    2131231117,
                    GraphicsHelpers.color(4278190113L),
                    boxScope.a(modifier, badgeAlignment),
                    composer,
                    384
                )
                composer.endReplaceGroup()
            } else if (showLightBadge) {
                composer.startReplaceGroup(-61127677)
                CameraScreens.statusBadge(
                    StringResources.stringResource(2131822256, composer),
                    2131231125,
                    GraphicsHelpers.color(4278190113L),
                    boxScope.a(modifier, badgeAlignment),
                    composer,
                    384
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-60774029)
                composer.endReplaceGroup()
            }
        }
        // Closes the badge group and then the box node, matching the starts above. Any missing or
        // extra call here breaks the composition's group structure.
        composer.endReplaceGroup()
        composer.endNode()
    }
}
