package app.connection

import android.os.Build
import android.view.View
import kotlinx.coroutines.flow.FlowCollector

/*
 * LIBRARY COPY (stays out of the build): the kinds of app.connection.ScanResultHandler that the
 * minifier filled with Compose library collectors, unchanged: kind 6 sets an animated float
 * state (g1.H0_2), kind 10 starts stylus handwriting for the focused text field
 * (androidx.compose.foundation text input session, API 34+), the else branch is the
 * foundation text-field state collector (r2.I_2). The project's own kinds stay in
 * ScanResultHandler.kt.
 */
class ScanResultHandlerLibraryKinds(private val kind: Int, private val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            6 -> (target as g1.H0_2).s.k((value as Number).toFloat())
            10 -> {
                val manager = target as o0.o_2
                if (Build.VERSION.SDK_INT >= 34) {
                    manager.v().startStylusHandwriting(manager.V as View)
                }
            }
            else -> {
                val store = target as r2.I_2
                if (store.h.P() !is r2.T_2) {
                    r2.I_2.f(store, true)
                }
            }
        }
    }
}
