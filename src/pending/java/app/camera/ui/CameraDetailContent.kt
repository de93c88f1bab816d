/*
 * Composes the detail screen for one camera as a column. The column holds a full-width box with
 * the camera preview and a 48-size overlay button, a headline with the camera name and model, a
 * section built from CameraDetailSection, and the pill row from CameraInfoPillContent with kind 5.
 * The constructor's callbacks are handed unchanged to CameraPreview, the overlay button and
 * CameraDetailSection. Two layout nodes are opened, the column first and the box inside it, and
 * they are closed in reverse order with endNode(). The authorization state sets the isAuthorized
 * flag, which is passed both to the section and with the pill row.
 */
package app.camera.ui

import androidx.compose.runtime.W0_2
import androidx.compose.runtime.X_2
import com.bravenex.ralsarix.camera.CameraDto
import common.CommonComponents
import components.CameraComponents
import components.CameraModels
import models.CameraModel
import app.camera.session.AuthorizationState
import app.ui4.ColorSchemeCalls as AppColors
import ui.theme.Dimensions
import ui.theme.ThemeLocals

/**
 * Holds the camera, an optional thumbnail as a byte array, the callbacks and visibleState, which
 * is passed on to CameraDetailSection.
 */
class CameraDetailContent(
    @JvmField val camera: CameraDto,
    @JvmField val thumbnail: ByteArray?,
    @JvmField val onPlay: rd.a_2,
    @JvmField val onEdit: rd.a_2,
    @JvmField val onDelete: rd.a_2,
    @JvmField val onSelect: rd.c_2,
    @JvmField val onTap: rd.a_2,
    @JvmField val onMute: rd.a_2,
    @JvmField val onLock: rd.a_2,
    @JvmField val onShare: rd.a_2,
    @JvmField val onReboot: rd.a_2,
    @JvmField val onSettings: rd.a_2,
    @JvmField val onRecord: rd.a_2,
    @JvmField val onSnapshot: rd.a_2,
    @JvmField val onFullscreen: rd.a_2,
    @JvmField val visibleState: X_2,
    extraState: X_2,
) : rd.e_2 {
    /**
     * Receives the composer and the change bitmask, and either emits the whole column or skips it
     * as one group.
     */
    override fun invoke(
        composer: Any?,
        change: Any?,
    ): Any? {
        val composer = composer as androidx.compose.runtime.Composer
        // Redrawing is skipped only when the low two bits of change equal 2 and composer.skipping is
        // true.
        if (((change as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The background color is computed on first composition and reused afterwards. This
            // group checks only for Composer.Empty and depends on no input, so the color is not
            // recomputed while this content stays composed.
            composer.startReplaceGroup(1849434622)
            var remembered = composer.rememberedValue()
            val empty = Composer.Empty
            if (remembered === empty) {
                val value = N0.I_2.e(4278190113L)
                remembered = N0.s_2(value)
                composer.updateRememberedValue(remembered)
            }
            val backgroundColor = (remembered as N0.s_2).a
            composer.endReplaceGroup()

            // Outer column holding the preview box, the header, the detail sections and the info pills.
            val modifierCompanion = Modifier
            val columnModifier = modifierCompanion.fillMaxWidth(1.0f)
            // The column stacks its children from the top, aligned to the start edge. Its measure
            // policy, locals, key hash and materialized modifier are captured before the node is
            // opened because they are applied to it right after.
            val columnPolicy = LayoutNodeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val materializedColumn = LayoutCalls.materialize(columnModifier, composer)
            val nodeConstructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            // Each layout node is opened with d0(), then either created from nodeConstructor or
            // reused with n0() depending on composer.inserting. Its measure policy, locals, key hash and
            // modifier must be set after that.
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.c_2.D(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.c_2.D(composer, columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when the stored value differs, so a
            // recomposition with an unchanged hash skips the update.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                LayoutNodeCalls.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            androidx.compose.runtime.c_2.D(composer, materializedColumn, setModifier)
            // columnScope is passed to the spacers and to the pill row call so that they are laid
            // out as children of this column.
            val columnScope = ColumnScopeCalls.instance

            // Box with the camera preview and the overlay button.
            val boxModifier = modifierCompanion.fillMaxWidth(1.0f)
            // The box places its children at the top start unless a child sets its own alignment,
            // as the overlay button does with BottomEnd.
            val boxPolicy = LayoutNodeCalls.boxPolicy(Alignment.TopStart, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val materializedBox = LayoutCalls.materialize(boxModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.c_2.D(composer, boxPolicy, setMeasurePolicy)
            androidx.compose.runtime.c_2.D(composer, boxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                LayoutNodeCalls.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            androidx.compose.runtime.c_2.D(composer, materializedBox, setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val camera = this.camera
            val authorizationState = camera.authorizationState
            // These flags compare with == true, so a null value reads as false; for example, an
            // unknown online status is passed as offline.
            val isOnline = camera.isOnline == true
            val isRecording = camera.isRecording == true
            val isMuted = camera.isMuted == true
            // The preview handler is created once for this slot, so CameraPreview receives the
            // same instance on every recomposition.
            composer.startReplaceGroup(1849434622)
            var rememberedHandler = composer.rememberedValue()
            if (rememberedHandler === empty) {
                rememberedHandler = app.ralsarix.ui.SwitchLambda(26)
                composer.updateRememberedValue(rememberedHandler)
            }
            val previewHandler = rememberedHandler as rd.c_2
            composer.endReplaceGroup()
            // CameraPreview receives the authorization state, preview source, thumbnail and the
            // three status flags. It also receives onPlay, onEdit, onDelete, onSelect and the
            // cached handler; the remaining callbacks go to the button and the section.
            CameraComponents.CameraPreview(
                authorizationState,
                camera.previewSource,
                thumbnail,
                isOnline,
                isRecording,
                isMuted,
                onPlay,
                onEdit,
                onDelete,
                onSelect,
                previewHandler,
                composer,
                0,
            )
            val dimensionsLocal: W0_2 = ThemeLocals.LocalDimensions
            // The button is 48 in size, padded by horizontalPadding and aligned inside the box by
            // Alignment.BottomEnd.
            val buttonModifier =
                boxScope.a(
                    androidx.compose.foundation.layout.d_2.p(
                        androidx.compose.foundation.layout.a_2.o(
                            modifierCompanion,
                            (composer.consume(dimensionsLocal) as Dimensions).horizontalPadding,
                            0.0f,
                            2,
                        ),
                        48f,
                    ),
                    Alignment.BottomEnd,
                )
            // The overlay button takes onTap as its click action, the container color from
            // AppColors and a content color read from a composition local. Its content is a shared
            // singleton from CameraComposableSingletons.
            val buttonShape = l0.e_2.a
            val containerColor = AppColors.buttonContainer
            val contentColor = (composer.consume(s0.X_2.a) as app.ralsarix.ui.W_2).a
            val buttonContent = CameraComposableSingletons.buttonContent
            s0.n3_2.c(
                onTap,
                buttonModifier,
                false,
                buttonShape,
                containerColor,
                contentColor,
                4,
                null,
                null,
                buttonContent,
                composer,
                12582912,
                836,
            )
            // Closes the box node, so the children that follow are added to the column.
            composer.endNode()
            CommonComponents.ColumnHalfSpacer(columnScope, composer, 6)
            val modelName = camera.model
            // A parsed model of Unknown is treated like no match, and the raw model string is
            // shown instead. A recognised model shows its enum name.
            var cameraModel: CameraModel? = CameraModels.parseModel(modelName)
            if (cameraModel == CameraModel.Unknown) {
                cameraModel = null
            }
            val forDisplay = cameraModel?.name ?: modelName
            CommonComponents.HeadlineWithSubtitle(
                camera.name,
                null,
                forDisplay,
                null,
                null,
                null,
                0,
                composer,
                0,
                122,
            )
            CommonComponents.ColumnHalfSpacer(columnScope, composer, 6)
            // Only AuthorizationState.Authorized gives true; any other state gives false. The flag
            // is passed both to CameraDetailSection and with the pill row.
            val isAuthorized = camera.authorizationState == AuthorizationState.Authorized
            // The section spans the full width and is padded with the same horizontalPadding used
            // for the overlay button.
            val sectionModifier =
                androidx.compose.foundation.layout.a_2.o(
                    modifierCompanion.fillMaxWidth(1.0f),
                    (composer.consume(dimensionsLocal) as Dimensions).horizontalPadding,
                    0.0f,
                    2,
                )
            // The same 16 spacing is passed for both spacing arguments of the section layout.
            val spacing = 16f
            e0.c_2.b(
                sectionModifier,
                e0.j_2.g(spacing),
                e0.j_2.g(spacing),
                null,
                0,
                0,
                C0.h_2.e(
                    358118590,
                    CameraDetailSection(
                        isAuthorized,
                        onMute,
                        camera,
                        onLock,
                        backgroundColor,
                        onShare,
                        onReboot,
                        onSettings,
                        onRecord,
                        onSnapshot,
                        onFullscreen,
                        visibleState,
                    ),
                    composer,
                ),
                composer,
                1573296,
            )
            CommonComponents.ColumnHalfSpacer(columnScope, composer, 6)
            // The pill row is composed with isAuthorized and a CameraInfoPillContent of kind 5,
            // which falls into that class's container-row branch.
            androidx.compose.animation.b_2.b(
                columnScope,
                isAuthorized,
                modifierCompanion.fillMaxWidth(1.0f),
                null,
                null,
                null,
                C0.h_2.e(217701169, CameraInfoPillContent(camera, 5), composer),
                composer,
                1573254,
                28,
            )
            // Closes the column node opened at the top. It must be the last node ended so that the
            // box and every later child stay inside it.
            composer.endNode()
        }
        return dd.z_2.a
    }
}
