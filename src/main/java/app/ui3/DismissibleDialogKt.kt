/*
 * Registers a back-press handler with the screen's dispatcher while a composable stays in
 * composition, and shows a dialog whose body and outside dismissal both call the same callback.
 */
@file:JvmName("DismissibleDialogComposables")

package app.ui3

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import app.accessory2.ActivityDisposableEffect
import app.lock.ui2.DismissDialogContent
import androidx.compose.ui.window.Dialog

@Composable
fun HandleBackPress(enabled: Boolean = true, onBack: () -> Unit) {
    // Holding onBack in updated state lets the once-created callback always run the newest lambda
    // without being registered again.
    val onBackPressed = rememberUpdatedState(onBack)
    val backCallback = remember {
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                onBackPressed.value()
            }
        }
    }
    // Runs after each successful composition, so a change to enabled updates the existing callback
    // instead of replacing it.
    SideEffect { backCallback.isEnabled = enabled }
    val backDispatcher =
        checkNotNull(LocalOnBackPressedDispatcherOwner.current) { "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner" }.onBackPressedDispatcher
    val lifecycleOwner = LocalLifecycleOwner.current
    // A new lifecycle owner or dispatcher disposes the old registration and adds the callback
    // again; passing the owner to addCallback also ties the registration to that lifecycle.
    DisposableEffect(lifecycleOwner, backDispatcher) {
        backDispatcher.addCallback(lifecycleOwner, backCallback)
        onDispose { backCallback.remove() }
    }
}

@Composable
fun AlertDialogContent(onDismissRequest: () -> Unit) {
    val activity = LocalActivity.current
    val activityState = remember(activity) {
        ActivityDisposableEffect(14, activity)
    }
    DisposableEffect(Unit, activityState)
    Dialog(onDismissRequest = onDismissRequest) { DismissDialogContent(onDismissRequest) }
}
