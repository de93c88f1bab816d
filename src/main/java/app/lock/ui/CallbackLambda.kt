/*
 * Adapters that turn a no-argument callback, or a Float supplier, into the listener,
 * keyboard-action, semantics or value-mapping function types that callers expect, ignoring
 * whatever argument those types pass in.
 */
package app.lock.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import com.bravenex.xlock.dto.LockState

/**
 * The LockState passed in is ignored, so the callback runs the same way for every state.
 */
fun isFinishedListener(callback: () -> Unit): (LockState) -> Unit {
    return { state ->
        callback()
    }
}

/**
 * The Throwable is dropped; the callback learns nothing about it.
 */
fun finishedListener(callback: () -> Unit): (Throwable) -> Unit {
    return {
        callback()
    }
}

fun keyboardActionListener(callback: () -> Unit): KeyboardActionScope.() -> Unit {
    return {
        callback()
    }
}

fun booleanListener(callback: () -> Unit): (Boolean) -> Unit {
    return {
        callback()
    }
}

/**
 * Same body as booleanListener: the Boolean is ignored and the callback runs on each call.
 */
fun listener(callback: () -> Unit): (Boolean) -> Unit {
    return {
        callback()
    }
}

fun listenerCameraPositionState(callback: () -> Unit): (Boolean) -> Unit {
    return {
        callback()
    }
}

/** Progress semantics with the current value in the range 0..1. */
fun progressSemantics(callback: () -> Float): SemanticsPropertyReceiver.() -> Unit {
    return {
        // callback is read each time the semantics block runs, so the reported value is the latest
        // one it returns.
        progressBarRangeInfo = ProgressBarRangeInfo(callback(), 0f..1f)
    }
}

fun valueProvider(callback: () -> Float): (Float) -> Float {
    // The incoming Float is ignored: passing 0.3f while callback returns 0.8f yields 0.8f.
    return {
        callback()
    }
}
