package com.bravenex.ralsarix.manager

import androidx.annotation.StringRes
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

class ToastManager(private val resources: StringResolver) {

    /**
     * The buffer holds messages posted while no collector is waiting, so trySend keeps them until
     * they are collected.
     */
    private val messageChannel = Channel<SnackbarData>(
        capacity = Channel.UNLIMITED
    )
    private val jobsByTag: MutableMap<String, Job> = mutableMapOf()
    val messages = messageChannel.receiveAsFlow()
    val snackbarHostState = SnackbarHostState()

    /** The snackbar host state, as the status banner (DialogScreens.showStatusBanner) reads it. */
    val hostState: SnackbarHostState get() = snackbarHostState

    /**
     * Cancels every tagged job but keeps the entries in the map.
     */
    fun cancelAll() {
        jobsByTag.forEach { it.value.cancel() }
    }

    fun cancel(tag: String) {
        jobsByTag[tag]?.cancel()
    }

    fun post(message: String, duration: SnackbarDuration, type: ToastType) {
        messageChannel.trySend(SnackbarData(message, duration, type))
    }

    fun showResource(@StringRes resId: Int, duration: SnackbarDuration = SnackbarDuration.Short) {
        post(resources.getString(resId), duration, ToastType.Default)
    }

    /** A short toast of a string resource (the lock screen's notices). */
    fun show(@StringRes resId: Int) = showResource(resId)

    fun showText(msg: String) {
        post(msg, SnackbarDuration.Long, ToastType.Default)
    }

    // The forms the lock screens call.

    /** The resolver that turns a Text into the message string. */
    val textResolver: StringResolver
        get() = resources

    fun show(message: String, duration: SnackbarDuration, type: ToastType) = post(message, duration, type)

    fun showMessage(text: com.bravenex.ralsarix.dialog.util.Text.Resources) = showText(resources.resolveText(text))

    fun dismiss(tag: String) = cancel(tag)

    /** The scope of the tagged banners ([showTagged]); a banner lives until it is dismissed or acted on. */
    private val bannerScope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Main.immediate)

    /**
     * A banner under [tag] (the keyless open request): [message] with [actionLabel] through the
     * snackbar host until it is dismissed or [dismiss] is called with the same tag; the action runs
     * [onAction]. A banner already shown under the tag is replaced.
     */
    fun showTagged(tag: String, message: String, actionLabel: String, onAction: () -> Unit) {
        cancel(tag)
        jobsByTag[tag] = bannerScope.launch {
            val result = snackbarHostState.showSnackbar(message, actionLabel, false, SnackbarDuration.Indefinite)
            if (result == androidx.compose.material3.SnackbarResult.ActionPerformed) onAction()
        }
    }
}
