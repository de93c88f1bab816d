/*
 * Copies a state object with one Int property set to a fixed value, choosing the state type and
 * the property by a numeric code. The result is returned as Any, so one function type serves
 * camera session, lock session and app settings updates. Each branch casts its input, so passing
 * the wrong state type for a code throws ClassCastException. Code 5 ignores its input and builds
 * an animated content transition from the value. Code 7 and every unknown code return the value
 * itself.
 */
package app.camera.session

import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import com.bravenex.ralsarix.core.dto.AppSettings
import com.bravenex.ralsarix.core.dto.lock.LockSessionData

/**
 * Both constructor values are fixed per instance, so invoking one instance repeatedly always
 * applies the same change to whatever it is given.
 */
class IntSettingsUpdate(private val value: Int, private val settingType: Int) : (Any?) -> Any {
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
                        timesLocked = value
                    )
                )
            }
            5 -> { // slide by [value] combined with staggered fades
                // fadeOffset is 105 ms (300 × 0.35 = 105). The entering fade-in waits 105 ms and
                // then runs 195 ms, so it ends together with the 300 ms slide, while the exiting
                // fade-out runs only during the first 105 ms. The slide lambdas return value as
                // the offset in pixels in place of the full width they receive.
                val fadeOffset = (300 * 0.35f).toInt()
                (fadeIn(tween(220)) +
                    (slideInHorizontally(tween(300, easing = FastOutSlowInEasing)) { value } +
                        fadeIn(tween(300 - fadeOffset, fadeOffset, LinearOutSlowInEasing)))) togetherWith
                    (fadeOut(tween(220)) +
                        (slideOutHorizontally(tween(300, easing = FastOutSlowInEasing)) { value } +
                            fadeOut(tween(fadeOffset, 0, FastOutLinearInEasing))))
            }
            6 -> {
                val sessionData = p1 as LockSessionData
                sessionData.copy(batteryLevel = value)
            }
            7 -> value
            else -> value
        }
    }

}
