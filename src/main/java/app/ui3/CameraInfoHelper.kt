/*
 * Groups camera and window helpers in one object. updateCameraIps fetches device info, turns its
 * LAN and WAN address bytes into strings, registers them through the accessory repository and then
 * sends them to the backend, logging ordinary failures instead of throwing. The composer-based
 * helpers convert between dp and px with the current LocalDensity and cache the result in a
 * replace group. rememberWindowInsetsController resolves the hosting window first, then builds a
 * controller keyed on both view and window.
 */
package app.ui3

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.Window

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

import app.database.dao.AccessoryRemoteRepository
import app.backend.BackendRepository
import app.camera.session.CameraController
import androidx.compose.ui.window.DialogWindowProvider
import timber.log.Timber
import ipcam.device.DeviceInfoResponse
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Density
import androidx.core.view.WindowInsetsControllerCompat

import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException

object CameraInfoHelper {

    @JvmField
    var ipFetchThread: Thread? = null

    @JvmStatic
    suspend fun updateCameraIps(
        cameraController: CameraController,
        cameraId: String,
        accessoryRemoteRepository: AccessoryRemoteRepository,
        backendRepository: BackendRepository
    ) {
        // A null device info ends the call with nothing logged. Exceptions from fetchDeviceInfo
        // itself are outside the try and reach the caller.
        val deviceInfo = cameraController.fetchDeviceInfo() ?: return

        // Timeouts count as failures, other cancellations are passed on
        val result = try {
            val lanIp: String = DeviceInfoResponse.bytesToIp(deviceInfo.netLanIp)
            val wanIp: String = DeviceInfoResponse.bytesToIp(deviceInfo.netWanIp)

            // Registration runs first, so if it throws, the backend update is skipped and the
            // single error log covers both steps.
            accessoryRemoteRepository.registerAccessory(cameraId, lanIp, wanIp)

            Result.success(backendRepository.updateCameraAddresses(cameraId, lanIp, wanIp))
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Only a failure is acted on; a successful backend result is discarded.
        if (result.exceptionOrNull() != null) {
            Timber.e("Failed to update camera lanIp and wanIp")
        }
    }

    @JvmStatic
    fun roundDpToPx(dp: Float, composer: Composer): Int {
        composer.startReplaceGroup(946595987)
        val currentDensity = composer.consume(androidx.compose.ui.platform.LocalDensity) as Density
        composer.startReplaceGroup(1849434622)
        // The pixel value is computed when the slot is empty and reused on later passes. It is
        // then converted with toInt, which drops the fraction: a value of 10.7 yields 10.
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = currentDensity.toPixels(dp)
            composer.updateRememberedValue(remembered)
        }
        val pixels = (remembered as Number).toInt()
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        return pixels
    }

    @JvmStatic
    fun pxToDp(px: Int, composer: Composer): Float {
        composer.startReplaceGroup(1170801333)
        val offset = 0f
        val currentDensity = composer.consume(androidx.compose.ui.platform.LocalDensity) as Density
        composer.startReplaceGroup(-1633490746)
        // The result is keyed on px and the fixed zero offset, so the Dp is recomputed only when
        // px changes between recompositions.
        val changed = composer.changed(px) or composer.changed(offset)
        var remembered = composer.rememberedValue()
        if (changed || remembered === Composer.Empty) {
            val f1: Float = currentDensity.toDp(px) + offset
            remembered = Dp(f1)
            composer.updateRememberedValue(remembered)
        }
        val dp = (remembered as Dp).value
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        return dp
    }

    @JvmStatic
    fun rememberWindowInsetsController(composer: Composer): WindowInsetsControllerCompat {
        composer.startReplaceGroup(1307167807)
        val currentSystemView: View = composer.consume(androidx.compose.ui.platform.LocalView) as View
        composer.startReplaceGroup(5004770)
        val changedView = composer.changed(currentSystemView)
        var rememberedWindow = composer.rememberedValue()
        val empty = Composer.Empty
        // A DialogWindowProvider supplies its own window. Any other view takes the window of the
        // Activity found by unwrapping its context, which throws when there is none.
        if (changedView || rememberedWindow === empty) {
            rememberedWindow = if (currentSystemView is DialogWindowProvider) {
                currentSystemView.window
            } else {
                val context: Context = currentSystemView.getContext()
                findActivity(context).getWindow()
            }
            composer.updateRememberedValue(rememberedWindow)
        }
        val window = rememberedWindow as Window
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1633490746)
        // The controller is rebuilt when either the view or the resolved window changes, so the
        // window slot above must be filled first.
        val changedWindow = composer.changed(currentSystemView) or composer.changed(window)
        var rememberedController = composer.rememberedValue()
        if (changedWindow || rememberedController === empty) {
            rememberedController = WindowInsetsControllerCompat(window, currentSystemView)
            composer.updateRememberedValue(rememberedController)
        }
        val controller = rememberedController as WindowInsetsControllerCompat
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        return controller
    }

    @JvmStatic
    fun findActivity(context: Context): Activity {
        if (context is Activity) return context
        if (context !is ContextWrapper) error("Can't unwrap context to activity context")
        return findActivity(context.baseContext)
    }
}
