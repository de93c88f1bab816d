@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import app.permission.PermissionsPermanentlyDenied
import app.permission.PermissionsRationaleNeeded
import activity.u_2
import com.bravenex.ralsarix.app.App
import app.ralsarix.ui.m0_2
import app.input2.E_2
import app.input2.I_2
import java.util.Locale

/**
 * One class serves three callbacks chosen by kind. Kind 0 is a NavHost content transform, 1 a
 * permission result handler, and 2 a digit-only text field change. Each public constructor fixes
 * kind and the types its branch casts back.
 */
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
    constructor(
        values: MutableMap<String, Float>,
        source: ComposeNavigator,
        callback: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
        state: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
        formatter: (AnimatedContentTransitionScope<NavBackStackEntry>) -> SizeTransform?,
        extra: State<List<NavBackStackEntry>>,
        flag: MutableState<Boolean>
    ) : this(
        0, values, source, callback, state, formatter, extra, flag
    )
    constructor(
        values: Array<String>,
        source: Activity?,
        callback: u_2?,
        flag: MutableState<*>,
        state: MutableState<*>,
        formatter: MutableState<*>,
        extra: MutableState<*>
    ) : this(
        1, values, source, callback, state, formatter, extra, flag
    )
    constructor(
        values: I_2,
        flag: MutableState<*>,
        callback: (Long?) -> Unit,
        source: E_2,
        state: Locale,
        formatter: m0_2,
        extra: MutableState<*>
    ) : this(
        2, values, source, callback, state, formatter, extra, flag
    )
    override operator fun invoke(
        p1: Any
    ): Any {
        return when (kind) {
            0 -> {
                val scope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
                // An initial entry no longer in the back stack gets no animation.
                if ((extra.value as List<*>).contains(scope.initialState)) {
                    val zIndices = values as MutableMap<String, Float>
                    // An initial entry seen for the first time starts at z-index 0 and is
                    // recorded.
                    var zIndex: Float = zIndices[scope.initialState.id] ?: 0f.also {
                        zIndices[scope.initialState.id] = it
                    }
                    // A forward move puts the target one above the initial entry, while a pop or a
                    // set flag puts it one below. For example, an initial entry at 2 gives a
                    // pushed target 3 and a popped target 1. A same-id change keeps the index.
                    if (scope.targetState.id != scope.initialState.id) {
                        if (!(source as ComposeNavigator).isPop.value && !(flag.value as Boolean)) {
                            zIndex += 1f
                        } else {
                            zIndex -= 1f
                        }
                    }
                    // Stored so a later transition starting from this entry continues from its
                    // index. StaleEntryCleanup prunes the other ids.
                    zIndices[scope.targetState.id] = zIndex
                    ContentTransform(
                        (callback as (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition).invoke(scope),
                        (state as (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition).invoke(scope),
                        zIndex,
                        (formatter as (AnimatedContentTransitionScope<NavBackStackEntry>) -> SizeTransform?).invoke(scope)
                    )
                } else {
                    EnterTransition.None togetherWith ExitTransition.None
                }
            }
            1 -> {
                // p1 maps each requested permission to whether it was granted.
                val map = p1 as Map<String, Boolean>
                val strings = values as Array<String>
                val activity = source as Activity?
                var shouldShowRationale = false
                // Every requested permission is checked, not only the denied ones. A null activity
                // never counts as needing a rationale.
                for (name in strings) {
                    if (activity != null && activity.shouldShowRequestPermissionRationale(name)) {
                        shouldShowRationale = true
                        break
                    }
                }
                // An empty result map also counts as all granted and runs the success callback
                // held in flag.
                if (map.all { it.value }) {
                    (flag.value as () -> Unit).invoke()
                    return Unit
                }
                val backPressedOwner = callback as u_2?
                val requestState = formatter as MutableState<*>
                // Without a rationale, the denial is treated as permanent.
                if (!shouldShowRationale) {
                    val handlerState = state as MutableState<*>
                    // With no handler set, the app dialog offers the app's settings page, and its
                    // other action goes through backPressedOwner. A set handler instead receives
                    // the denied names plus a retry that re-requests all strings.
                    if (handlerState.value == null) {
                        val app = activity?.applicationContext as App
                        app.dialogManager.showPermissionDeniedDialog(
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
                            { backPressedOwner?.a()?.c() }
                        )
                        return Unit
                    }
                    (handlerState.value as ((Any, () -> Unit) -> Unit)?)?.invoke(
                        PermissionsPermanentlyDenied(map.filter { !it.value }.keys.toList()),
                        { (requestState.value as ((Array<String>) -> Unit)?)?.invoke(strings) }
                    )
                    return Unit
                }
                // A rationale is needed but no handler is set, so the back path is taken instead.
                if (extra.value == null) {
                    backPressedOwner?.a()?.c()
                    return Unit
                }
                (extra.value as ((Any, () -> Unit) -> Unit)?)?.invoke(
                    PermissionsRationaleNeeded(map.filter { !it.value }.keys.toList()),
                    { (requestState.value as ((Array<String>) -> Unit)?)?.invoke(strings) }
                )
                Unit
            }
            else -> {
                val textFieldValue = p1 as TextFieldValue
                val pattern: String = (values as I_2).c
                // Text longer than the pattern or containing a non-digit is ignored, and the field
                // keeps its previous value.
                if (textFieldValue.text.length <= pattern.length &&
                    textFieldValue.text.all { Character.isDigit(it) }
                ) {
                    (extra as MutableState<TextFieldValue>).value = textFieldValue
                    val trimmed: String = textFieldValue.text.trim()
                    val errorMessage = flag as MutableState<String>
                    val onDateChange = callback as (Long?) -> Unit
                    // With a pattern of length 8, "1234" is stored, clears the error and reports
                    // null.
                    if (trimmed.isEmpty() || trimmed.length < pattern.length) {
                        errorMessage.value = ""
                        onDateChange.invoke(null)
                    } else {
                        val locale = state as Locale
                        val parsedDate = (source as E_2).c(trimmed, pattern, locale)
                        // A value is reported only when the error text is empty and parsing gave a
                        // result.
                        errorMessage.value = (formatter as m0_2).a(parsedDate, locale)
                        onDateChange.invoke(
                            if (errorMessage.value.isEmpty() && parsedDate != null) parsedDate.W_3 else null
                        )
                    }
                }
                Unit
            }
        }
    }
}
