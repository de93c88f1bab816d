package app.lock.ui

import android.content.Context
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import com.bravenex.xlock.dto.LockState
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsApiSettings

/**
 * These adapters drop their argument and only call callback.
 */
fun isFinishedListener(callback: () -> Unit): (LockState) -> Unit {
    return { state ->
        callback()
    }
}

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
        // callback is read each time the semantics block runs, and its value is meant to lie in
        // 0..1.
        progressBarRangeInfo = ProgressBarRangeInfo(callback(), 0f..1f)
    }
}

/**
 * Each created view gets its options from a fresh callback call.
 */
fun mapViewFactory(callback: () -> GoogleMapOptions): (Context) -> MapView {
    return { context ->
        val mapView = MapView(context, callback())
        MapsApiSettings.addInternalUsageAttributionId(context, "gmp_git_androidmapscompose_v6.6.0")
        // This object is registered on context as component callbacks. Together with the lifecycle
        // observer it is passed into the value stored in mapView.tag.
        val componentCallbacks = mb.s_2(mapView)
        context.registerComponentCallbacks(componentCallbacks)
        val lifecycleObserver = androidx.lifecycle.g_2(mapView)
        mapView.tag = mb.U_2(componentCallbacks, lifecycleObserver)
        mapView.addOnAttachStateChangeListener(g1.l1_2(lifecycleObserver))
        mapView
    }
}

fun valueProvider(callback: () -> Float): (Float) -> Float {
    // The incoming Float is ignored, and the value from callback is returned.
    return {
        callback()
    }
}
