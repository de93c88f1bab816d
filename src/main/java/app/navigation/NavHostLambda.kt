/*
 * Handles the result of a multiple-permission request, a map from permission name to granted flag,
 * and decides what happens next. If every permission is granted, it runs the success callback held
 * in flag. Otherwise it checks whether the activity wants a rationale shown for any requested
 * name. Without a rationale, the handler in state gets the denied names, or, when state is null,
 * the app's dialog manager shows a denied dialog that can open the app's settings page or press
 * back. With a rationale, the handler in extra is called, or the activity goes back when extra is
 * null. Both handlers receive a retry lambda that calls the request callback in formatter with the
 * same names.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.permission.PermissionsPermanentlyDenied
import app.permission.PermissionsRationaleNeeded
import androidx.activity.OnBackPressedDispatcherOwner
import com.bravenex.ralsarix.app.App

class NavHostLambda private constructor(
    val kind: Int,
    val values: Any,
    val source: Any?,
    val callback: Any?,
    val state: Any,
    val formatter: Any,
    val extra: State<*>,
    val flag: MutableState<*>
) : (Any) -> Any {
    /**
     * Always builds kind 1, but the arguments land in different slots than their order here: flag
     * moves to the last position of the primary constructor.
     */
    constructor(
        values: Array<String>,
        source: Activity?,
        callback: OnBackPressedDispatcherOwner?,
        flag: MutableState<*>,
        state: MutableState<*>,
        formatter: MutableState<*>,
        extra: MutableState<*>
    ) : this(
        1, values, source, callback, state, formatter, extra, flag
    )
    override operator fun invoke(
        p1: Any
    ): Any {
        return when (kind) {
            1 -> {
                val map = p1 as Map<String, Boolean>
                val strings = values as Array<String>
                val activity = source as Activity?
                var shouldShowRationale = false
                // Stops at the first name that needs a rationale; with a null activity the flag
                // stays false, so the permanently-denied path is taken.
                for (name in strings) {
                    if (activity != null && activity.shouldShowRequestPermissionRationale(name)) {
                        shouldShowRationale = true
                        break
                    }
                }
                // An empty result map also counts as all granted, because all returns true when
                // there are no entries.
                if (map.all { it.value }) {
                    (flag.value as () -> Unit).invoke()
                    return Unit
                }
                val backPressedOwner = callback as OnBackPressedDispatcherOwner?
                val requestState = formatter as MutableState<*>
                if (!shouldShowRationale) {
                    val handlerState = state as MutableState<*>
                    if (handlerState.value == null) {
                        val app = activity?.applicationContext as App?
                        app?.dialogManager?.showPermissionDeniedDialog(
                            true,
                            map.filter { !it.value }.keys.toList(),
                            {
                                activity?.let {
                                    it.startActivity(
                                        Intent(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.fromParts("package", it.packageName, null)
                                        )
                                    )
                                }
                            },
                            { backPressedOwner?.onBackPressedDispatcher?.onBackPressed() }
                        )
                        return Unit
                    }
                    (handlerState.value as ((Any, () -> Unit) -> Unit)?)?.invoke(
                        PermissionsPermanentlyDenied(map.filter { !it.value }.keys.toList()),
                        { (requestState.value as ((Array<String>) -> Unit)?)?.invoke(strings) }
                    )
                    return Unit
                }
                if (extra.value == null) {
                    backPressedOwner?.onBackPressedDispatcher?.onBackPressed()
                    return Unit
                }
                (extra.value as ((Any, () -> Unit) -> Unit)?)?.invoke(
                    PermissionsRationaleNeeded(map.filter { !it.value }.keys.toList()),
                    { (requestState.value as ((Array<String>) -> Unit)?)?.invoke(strings) }
                )
                Unit
            }
            else -> throw AssertionError(kind)
        }
    }
}
