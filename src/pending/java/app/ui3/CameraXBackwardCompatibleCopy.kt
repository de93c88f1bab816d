package app.ui3

// LIBRARY COPY, stays out of the build: CameraX Camera2's backward-compatibility check
// (androidx.camera.camera2.internal.CameraIdUtil.isBackwardCompatible(CameraManagerCompat, String)),
// moved here unchanged from the LockWidgets object, whose own part (CylinderOpenButton,
// CylinderControlWidget) stays there. The app uses the real CameraX.

import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.InitializationException
import app.camera.CameraManagerAccess

object CameraXBackwardCompatibleCopy {
    @JvmStatic
    @Throws(InitializationException::class)
    fun hasFullCameraCapability(cameraId: String, manager: CameraManagerAccess): Boolean {
        // Under Robolectric the camera is not queried and the result is always true.
        if ("robolectric" == Build.FINGERPRINT) {
            return true
        }
        val capabilities: IntArray?
        try {
            capabilities = manager.characteristics(cameraId).get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) as IntArray?
        } catch (e: CameraAccessExceptionCompat) {
            throw InitializationException(CameraUnavailableException(e))
        }
        // A missing capability array gives false. Only a listed value of 0 returns true.
        if (capabilities != null) {
            for (capability in capabilities) {
                if (capability == 0) {
                    return true
                }
            }
        }
        return false
    }
}
