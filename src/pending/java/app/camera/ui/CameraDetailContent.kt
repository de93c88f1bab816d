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
 * Camera detail screen: a preview box with an overlay button, the name header, the detail
 * sections, and an info pill row shown only while the camera is authorized.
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
    override fun invoke(
        composer: Any?,
        change: Any?,
    ): Any? {
        val composer = composer as androidx.compose.runtime.n_2
        // Redrawing is skipped only when the low two bits of change equal 2 and composer.C() is
        // true.
        if (((change as Number).toInt() and 3) == 2 && composer.C()) {
            composer.S()
        } else {
            composer.Z(1849434622)
            var remembered = composer.M()
            val empty = androidx.compose.runtime.k_2.a
            // The colour is built only when nothing is remembered yet and has no key, so it stays
            // the same object for every recomposition.
            if (remembered === empty) {
                val value = N0.I_2.e(4278190113L)
                remembered = N0.s_2(value)
                composer.k0(remembered)
            }
            val backgroundColor = (remembered as N0.s_2).a
            composer.q(false)

            // Outer column holding the preview box, the header, the detail sections and the info pills.
            val modifierCompanion = G0.m_2.s
            val columnModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
            val columnPolicy = e0.v_2.a(e0.j_2.c, G0.c_2.f0, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.n()
            val materializedColumn = G0.a_2.c(columnModifier, composer)
            val nodeConstructor = f1.j_2.b
            composer.d0()
            // Each layout node is opened with d0(), then either created from nodeConstructor or
            // reused with n0() depending on composer.O. Its measure policy, locals, key hash and
            // modifier must be set after that.
            if (composer.O) {
                composer.m(nodeConstructor)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = f1.j_2.f
            androidx.compose.runtime.c_2.D(composer, columnPolicy, setMeasurePolicy)
            val setLocals = f1.j_2.e
            androidx.compose.runtime.c_2.D(composer, columnLocals, setLocals)
            val setKeyHash = f1.j_2.g
            // The key hash is written only on creation or when the stored value differs from it.
            if (composer.O || composer.M() != columnKeyHash) {
                W.a_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = f1.j_2.d
            androidx.compose.runtime.c_2.D(composer, materializedColumn, setModifier)
            val columnScope = e0.x_2.a

            // Box with the camera preview and the overlay button.
            val boxModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
            val boxPolicy = e0.p_2.d(G0.c_2.s, false)
            val boxKeyHash = composer.P
            val boxLocals = composer.n()
            val materializedBox = G0.a_2.c(boxModifier, composer)
            composer.d0()
            if (composer.O) {
                composer.m(nodeConstructor)
            } else {
                composer.n0()
            }
            androidx.compose.runtime.c_2.D(composer, boxPolicy, setMeasurePolicy)
            androidx.compose.runtime.c_2.D(composer, boxLocals, setLocals)
            if (composer.O || composer.M() != boxKeyHash) {
                W.a_2.u(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            androidx.compose.runtime.c_2.D(composer, materializedBox, setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val camera = this.camera
            val authorizationState = camera.authorizationState
            // A null flag counts as false.
            val isOnline = camera.isOnline == true
            val isRecording = camera.isRecording == true
            val isMuted = camera.isMuted == true
            composer.Z(1849434622)
            // The handler is remembered without a key, so the same instance is passed on every
            // recomposition.
            var rememberedHandler = composer.M()
            if (rememberedHandler === empty) {
                rememberedHandler = app.ralsarix.ui.H0_2(26)
                composer.k0(rememberedHandler)
            }
            val previewHandler = rememberedHandler as rd.c_2
            composer.q(false)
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
            // G0.c_2.b0.
            val buttonModifier =
                boxScope.a(
                    androidx.compose.foundation.layout.d_2.p(
                        androidx.compose.foundation.layout.a_2.o(
                            modifierCompanion,
                            (composer.l(dimensionsLocal) as Dimensions).horizontalPadding,
                            0.0f,
                            2,
                        ),
                        48f,
                    ),
                    G0.c_2.b0,
                )
            val buttonShape = l0.e_2.a
            val containerColor = AppColors.buttonContainer
            val contentColor = (composer.l(s0.X_2.a) as app.ralsarix.ui.W_2).a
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
            // This closes the box node, so the header and sections that follow are placed in the
            // column below the preview rather than inside the box.
            composer.q(true)
            CommonComponents.ColumnHalfSpacer(columnScope, composer, 6)
            val modelName = camera.model
            // Unknown is turned into null so the header falls back to the raw model string instead
            // of showing the enum name.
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
            // Only the Authorized state counts. The sections receive this flag, and the pill row
            // below is shown only when it is true.
            val isAuthorized = camera.authorizationState == AuthorizationState.Authorized
            val sectionModifier =
                androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f),
                    (composer.l(dimensionsLocal) as Dimensions).horizontalPadding,
                    0.0f,
                    2,
                )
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
            // Kind 5 reaches the else branch of CameraInfoPillContent, which is the container that
            // wraps the row of pills.
            androidx.compose.animation.b_2.b(
                columnScope,
                isAuthorized,
                androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f),
                null,
                null,
                null,
                C0.h_2.e(217701169, CameraInfoPillContent(camera, 5), composer),
                composer,
                1573254,
                28,
            )
            // This closes the outer column node opened before the preview box.
            composer.q(true)
        }
        return dd.z_2.a
    }
}
