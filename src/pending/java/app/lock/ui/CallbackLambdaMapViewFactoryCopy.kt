// Library copy (stays out of the build): maps-compose's MapView factory (the factory lambda of GoogleMap's
// MapView, with its component callbacks and lifecycle observer), split unchanged out of CallbackLambda.kt.
package app.lock.ui

import android.content.Context
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsApiSettings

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
