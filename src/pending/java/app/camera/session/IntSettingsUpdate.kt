package app.camera.session

import W.L_2
import X.A_2
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import com.bravenex.ralsarix.core.dto.AppSettings
import com.bravenex.ralsarix.core.dto.lock.LockSessionData

/**
 * Argument order is value then settingType, the reverse of SettingsUpdate.
 */
class IntSettingsUpdate(private val value: Int, private val settingType: Int) : (Any?) -> Any {
    /**
     * p1 is cast without a check, so a mismatched state throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        return when (settingType) {
            0 -> {
                val sessionData = p1 as CameraSessionData
                sessionData.copy(mode = value)
            }
            1 -> {
                val sessionData = p1 as CameraSessionData
                sessionData.copy(connectionStatus = value)
            }
            2 -> {
                val sessionData = p1 as CameraSessionData
                sessionData.copy(loggedInUserCount = value)
            }
            3 -> {
                val sessionData = p1 as CameraSessionData
                sessionData.copy(channel = value)
            }
            4 -> {
                val settings = p1 as AppSettings
                settings.copy(
                    appRatingData = settings.appRatingData.copy(
                        useCountToShowRatingDialog = value
                    )
                )
            }
            5 -> { // slide by [value] combined with staggered fades
                // fadeOffset is 300 * 0.35 = 105 ms. The incoming fade waits 105 ms and lasts 195
                // ms, so it ends with the 300 ms slide. The outgoing fade runs for the first 105
                // ms only.
                val fadeOffset = (300 * 0.35f).toInt()
                (fadeIn(tween(220)) +
                    (L_2.i(tween(300, easing = A_2.a)) { value } +
                        fadeIn(tween(300 - fadeOffset, fadeOffset, A_2.b)))) togetherWith
                    (fadeOut(tween(220)) +
                        (L_2.k(tween(300, easing = A_2.a)) { value } +
                            fadeOut(tween(fadeOffset, 0, A_2.c))))
            }
            6 -> {
                val sessionData = p1 as LockSessionData
                sessionData.copy(lockRegistrationCode = value)
            }
            // Type 7 and any unlisted type ignore p1 and return value itself.
            7 -> value
            else -> value
        }
    }

}
