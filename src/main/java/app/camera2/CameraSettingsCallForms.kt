package app.camera2

import androidx.annotation.StringRes
import app.navigation.PopExtras
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import kotlin.reflect.KClass

/**
 * The alert in the named form the camera settings' save job writes (saveCameraCredentials): the
 * title [titleId], an optional body [bodyId] and a plain OK button; without a body the title is the
 * alert's message, as an alert has one.
 */
internal fun UiStateHolder.showAlertResource(@StringRes titleId: Int, @StringRes bodyId: Int?) =
    showAlert(bodyId?.let { Text.Resources(titleId) }, Text.Resources(bodyId ?: titleId), Button2(R.string.action_ok, null))

/** Pop extras back to the screen [route] (the unpair job's return to Home); see app.navigation.PopExtras. */
internal fun PopExtras(route: KClass<out Screen>, inclusive: Boolean): PopExtras = PopExtras(route, inclusive)
