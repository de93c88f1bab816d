/*
 * Renders a titled settings section whose one entry passes taps to the caller's callback, picks
 * which of cameras "0" and "1" to skip when both face the requested way, and tests whether a byte
 * starts a UTF-8 character. None of these share state.
 */
package app.ui3

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.compat.CameraManagerCompat
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R

@Composable
fun FingerprintUsers(
    bowlingBall: Int,
    onFingerprintUsersClicked: () -> Unit
) {
    TitledSection(stringResource(R.string.fingerprint_users)) {
        ScreenSubContainer(showDivider = false) {
            // The entry shows its label as link text and keeps no state of its own.
            SettingsEntry(
                labelText = stringResource(R.string.action_manage_users),
                showAction = true,
                isLabelLinkText = true,
                enabledAction = true,
                modifier = Modifier,
                onEntryClicked = onFingerprintUsersClicked
            )
        }
    }
}

/**
 * Returns the id of a camera that can be skipped when cameras "0" and "1"
 * both face the requested direction, or null.
 */
@Throws(CameraAccessExceptionCompat::class)
fun skippedCameraId(cameraManager: CameraManagerCompat, lensFacing: Int?, cameraIds: List<String>): String? {
    if (lensFacing == null) {
        return null
    }
    // Only when both ids are listed can one be skipped: a back request drops "1" when "0" faces
    // back, and a front request drops "0" when "1" faces front. Any other case returns null.
    if (cameraIds.contains("0") && cameraIds.contains("1")) {
        if (lensFacing == CameraMetadata.LENS_FACING_BACK) {
            // The !! makes a camera that has no lens-facing value throw instead of returning null.
            if (cameraManager.getCameraCharacteristicsCompat("0")
                    .get(CameraCharacteristics.LENS_FACING)!! == CameraMetadata.LENS_FACING_BACK
            ) {
                return "1"
            }
        } else if (lensFacing == CameraMetadata.LENS_FACING_FRONT &&
            cameraManager.getCameraCharacteristicsCompat("1")
                .get(CameraCharacteristics.LENS_FACING)!! == CameraMetadata.LENS_FACING_FRONT
        ) {
            return "0"
        }
    }
    return null
}

/** True if the byte is not a UTF-8 continuation byte. */
fun isNotTrailingByte(b: Byte): Boolean = b > -65
