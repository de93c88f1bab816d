@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui3

import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.InitializationException
import androidx.compose.runtime.ComposerImpl
import androidx.datastore.preferences.protobuf.ByteString
import app.camera.CameraManagerAccess
import app.compose.ComposableLambdaCalls as ComposableLambdas
import app.lambdas.ScreenFieldLambda
import app.ui.core.ModifierCompanion
import app.lock.ui2.CardComposables
import app.lock.ui2.ComponentDispatcher
import app.lock.ui2.SwitchComposeLambda
import com.bravenex.xlock.dto.LockState

object LockWidgets {
    @JvmStatic
    fun CylinderOpenButton(busy: Boolean, onOpenClick: () -> Unit, composer: ComposerImpl, changed: Int) {
        val sizeModifier = ModifierCompanion.empty
        composer.b0(70787958)
        // busy gives 32 or 16 and onOpenClick gives 256 or 128. The lowest bits come from changed
        // alone.
        val dirty = (if (composer.i(busy)) 32 else 16) or changed or (if (composer.j(onOpenClick)) 256 else 128)
        if ((dirty and 0x93) == 146 && composer.C()) {
            composer.S()
        } else if (busy) {
            composer.Z(15271583)
            LockButtons.progressButton(androidx.compose.foundation.layout.d_2.p(sizeModifier, 112f), 0L, CardComposables.busyContent, composer, 384, 2)
            composer.q(false)
        } else {
            composer.Z(15894249)
            // Shifting right by 6 moves onOpenClick's field into the callee's first field, so 256
            // becomes 4 and 128 becomes 2. 0x180 is added for the callee's third argument.
            LockButtons.openButton(onOpenClick, androidx.compose.foundation.layout.d_2.p(sizeModifier, 112f), CardComposables.openContent, composer, ((dirty shr 6) and 0xe) or 0x180)
            composer.q(false)
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = ScreenFieldLambda(busy, onOpenClick, changed, 1)
        }
    }

    @JvmStatic
    fun CylinderControlWidget(lockName: String, visible: Boolean, state: LockState?, onOpenClick: () -> Unit, composer: ComposerImpl, changed: Int) {
        composer.b0(1018166641)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.h(lockName)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.i(visible)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(state)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.j(onOpenClick)) 2048 else 1024)
        }
        if ((dirty and 0x493) == 1170 && composer.C()) {
            composer.S()
        } else {
            // Shifting right by 3 moves visible's field into the first field, so 32 becomes 4 and
            // 16 becomes 2.
            androidx.compose.animation.a_2.b(visible, null, null, null, "CylinderControlWidget", null,
                    ComposableLambdas.composableLambda(255757582, SwitchComposeLambda(state, onOpenClick, lockName), composer), composer, ((dirty shr 3) and 0xe) or 0x186000, 46)
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = ComponentDispatcher(lockName, visible, state, onOpenClick, changed)
        }
    }

    @JvmStatic
    fun escapeBytes(byteString: ByteString): String {
        val sb = StringBuilder(byteString.size())
        var i = 0
        while (i < byteString.size()) {
            val b = byteString.b(i).toInt()
            // Double quote, apostrophe and backslash are always escaped. Bytes 32 to 126 are
            // copied as is, and all others become escapes.
            if (b == 34) {
                sb.append("\\\"")
            } else if (b == 39) {
                sb.append("\\'")
            } else if (b != 92) {
                when (b) {
                    7 -> sb.append("\\a")
                    8 -> sb.append("\\b")
                    9 -> sb.append("\\t")
                    10 -> sb.append("\\n")
                    11 -> sb.append("\\v")
                    12 -> sb.append("\\f")
                    13 -> sb.append("\\r")
                    else -> if (b >= 32 && b <= 126) {
                        sb.append(b.toChar())
                    } else {
                        // Three-digit octal escape.
                        sb.append('\\')
                        // The first digit is masked to 0 to 3, so the escape always has three
                        // digits: 0 gives "\000", 127 gives "\177" and 200 gives "\310".
                        sb.append((((b ushr 6) and 3) + 48).toChar())
                        sb.append((((b ushr 3) and 7) + 48).toChar())
                        sb.append(((b and 7) + 48).toChar())
                    }
                }
            } else {
                sb.append("\\\\")
            }
            i++
        }
        return sb.toString()
    }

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
