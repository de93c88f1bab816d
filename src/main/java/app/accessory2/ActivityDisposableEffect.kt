package app.accessory2

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.onboarding2.NoOpObserver
import app.onboarding2.OrientationRestorer

/**
 * The effect a dialog runs while it is shown (app.ui3.AlertDialogContent): it holds [activity] at
 * [orientation] (an ActivityInfo.SCREEN_ORIENTATION_* value; the dialog passes 14, LOCKED, so a
 * rotation does not recreate the screen under it) and, when the dialog leaves, gives back the
 * orientation the activity asked for before. Without an activity it does nothing.
 */
class ActivityDisposableEffect(private val orientation: Int, private val activity: Activity?) :
    (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val activity = activity ?: return NoOpObserver()
        val previous = activity.requestedOrientation
        activity.requestedOrientation = orientation
        return OrientationRestorer(activity, previous)
    }
}
