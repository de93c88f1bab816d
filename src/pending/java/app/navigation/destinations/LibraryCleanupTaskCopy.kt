package app.navigation.destinations

import androidx.compose.runtime.DisposableEffectResult
import M2.h_2
import N2.i
import N2.m_2
import X.A0_2
import X.H_2
import X.K_2
import X.t0_2
import X.u0_2
import X.x0_2
import android.content.Context
import android.view.View
import androidx.compose.foundation.lazy.layout.Z_2
import androidx.compose.runtime.L0_2
import androidx.compose.runtime.V0_2
import app.util2.t_2
import app.util2.z_2
import e0.s0_2
import g1.P_2
import g1.Q_2
import m0.I0_2

/**
 * Library copies split out of CleanupTask (they stay out of the build): the onDispose results of library
 * DisposableEffects. 2 and 3: navigation-compose NavHost (NavBackStackEntry lifecycle observer removed;
 * ComposeNavigator state onTransitionComplete for the visible entries); 4 to 7: compose animation-core
 * (InfiniteTransition.removeAnimation, Transition.removeTransition / removeAnimation of a child transition
 * and of a TransitionAnimationState); 8: compose foundation lazy layout (LazySaveableStateHolder
 * previously composed keys); 9: compose foundation-layout WindowInsetsHolder.decrementAccessors(view);
 * 10 and 11: compose-ui AndroidCompositionLocals (image vector / resource id cache component callbacks);
 * else: compose foundation text. CleanupTask keeps the own kinds 0 (the app's navigation tracker) and 1.
 */
class LibraryCleanupTaskCopy(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            2 -> (target as h_2).a0.v(payload as m_2)
            // Reads the list held by the state when disposal runs, so entries added after
            // registration are handled too.
            3 -> for (entry in (target as V0_2<*>).value as List<h_2>) (payload as i).b().b(entry)
            4 -> (target as K_2).a.k(payload as H_2)
            5 -> (target as A0_2).j.remove(payload as A0_2)
            6 -> {
                val transition = target as A0_2
                // The state read through payload may hold null, and then nothing is removed.
                val lifecycleState = ((payload as u0_2).b as L0_2<*>).value as t0_2?
                if (lifecycleState != null) transition.i.remove(lifecycleState.s)
            }
            7 -> (target as A0_2).i.remove(payload as x0_2)
            8 -> (target as Z_2).c.k(payload)
            9 -> {
                val listener = target as s0_2
                // The counter is shared, so teardown runs only for the dispose call that brings it
                // to exactly zero. Earlier calls only decrement.
                listener.s--
                if (listener.s == 0) {
                    val root = payload as View
                    t_2.g(root, null)
                    z_2.g(root, null)
                    root.removeOnAttachStateChangeListener(listener.t)
                }
            }
            10 -> (target as Context).applicationContext.unregisterComponentCallbacks(payload as P_2)
            11 -> (target as Context).applicationContext.unregisterComponentCallbacks(payload as Q_2)
            else -> (target as I0_2).c.remove(payload as rd.c_2<*, *>)
        }
    }
}
