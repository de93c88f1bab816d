/*
 * Asks for runtime permissions from Compose. The screen entry builds a fixed permission list and
 * callbacks, then RequestPermissions registers a multiple-permissions launcher whose results go to
 * PermissionResultHandler. It also runs PermissionStartCheck on each ON_START and
 * LauncherSideEffect after every composition. The handler and the side effect share one
 * pending-request state. A separate helper opens a private SharedPreferences file.
 */
package app.ui3

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.actions.IndexedAction
import app.dialogs.ContextCallback
import app.permissions.LauncherSideEffect
import app.permissions.PermissionResultHandler
import app.permissions.PermissionStartCheck
import app.permissions.RequiredPermissions

private const val DefaultFlagValue: Int = 0

@Composable
fun PermissionRequesterScreen(): Unit {
    // Keyed on nothing, so the list is built once and kept across recompositions.
    val permissions: Array<String> = remember { RequiredPermissions.list() }
    val context: Context = LocalContext.current
    val onBattery: () -> Unit = remember { IndexedAction(2) }
    // Keyed on the context, so these callbacks are rebuilt only when the context changes.
    val onPhone: (Int, Int) -> Unit = remember(context) { ContextCallback(context, 2) }
    val onNotifs: (Int, Int) -> Unit = remember(context) { ContextCallback(context, 3) }
    RequestPermissions(
        permissions = permissions,
        onGranted = onBattery,
        onPhoneGrantHappiness = onPhone,
        onNotificationsGrantHappiness = onNotifs,
    )
}

@Composable
fun RequestPermissions(
    permissions: Array<String>,
    onGranted: () -> Unit,
    onPhoneGrantHappiness: ((Int, Int) -> Unit)? = null,
    onNotificationsGrantHappiness: ((Int, Int) -> Unit)? = null,
) {
    // This is null when the composition is not hosted in an activity, and it is passed on as
    // nullable.
    val context: Activity? = LocalActivity.current
    val owner = androidx.activity.compose.LocalOnBackPressedDispatcherOwner.current
    // Kept up to date so the callbacks below always see the latest lambdas.
    val currentOnGranted = rememberUpdatedState(onGranted)
    // rememberUpdatedState keeps the same State object across recompositions. Using it as a
    // remember key below therefore does not rebuild the handler when only the lambdas change.
    val currentOnPhoneGrant = rememberUpdatedState(onPhoneGrantHappiness)
    val currentOnNotificationsGrant = rememberUpdatedState(onNotificationsGrantHappiness)
    // Starts empty and is shared by the result handler and the side effect below.
    val pendingRequest = remember { mutableStateOf<Any?>(null) }
    val contract = androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions()
    val onResult =
        remember(context, permissions, currentOnGranted, currentOnNotificationsGrant, owner, currentOnPhoneGrant) {
            PermissionResultHandler(
                permissions,
                context,
                owner,
                currentOnGranted,
                currentOnNotificationsGrant,
                pendingRequest,
                currentOnPhoneGrant,
            )
        }
    // The launcher stays stable across recompositions, so it can safely key the remembers that
    // follow.
    val requester =
        rememberLauncherForActivityResult(
            contract,
            onResult,
        )

    // Runs each time the lifecycle reaches ON_START.
    val onStart =
        remember(permissions, context, currentOnGranted, requester) {
            PermissionStartCheck(permissions, requester, context, currentOnGranted, 0)
        }
    LifecycleEventEffect(Lifecycle.Event.ON_START, onEvent = onStart)

    val syncPending = remember(requester) { LauncherSideEffect(requester, pendingRequest, 0) }
    // SideEffect runs after every successful composition, not only once.
    SideEffect(syncPending)
}

/**
 * Falls back to the given context when applicationContext is null, and MODE_PRIVATE keeps the file
 * private to this app.
 */
fun getMessagingPreferences(context: Context): SharedPreferences =
    (context.applicationContext ?: context).getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
