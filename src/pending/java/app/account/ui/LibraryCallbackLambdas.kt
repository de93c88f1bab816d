/*
 * Runs one of several lambda bodies, chosen by the caseId fixed at construction. Each branch casts
 * p1, captured and argument to the types that case expects, so a triple built for another case
 * fails with ClassCastException inside invoke. Most branches return Unit, but cases 3, 25 and 26
 * return objects. Cases 7, 17, 21, 27, 28 and the else branch take a nullable Throwable as p1, and
 * cases 27, 28 and else change shared collections or state only while holding a lock taken from
 * the captured object. Any caseId not listed, including the app-owned values, lands in else and
 * needs captured to be a t0_2.
 */
package app.account.ui

import scroll.gesture.P0_2
import scroll.gesture.p2
import scroll.gesture.s0_2
import scroll.gesture.u1_2
import scroll.gesture.x1_2
import android.view.MotionEvent
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.Modifier
import app.navigation.destinations.CleanupTask
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import app.ralsarix.ui.O2_2
import app.ralsarix.ui.P2

/**
 * LIBRARY COPY, not built (stays in src/pending/java; the README lists it). The minifier merged these
 * library lambdas into app.account.ui.CallbackLambda, picked by caseId; callers use the real libraries:
 * Compose UI (1: LayoutNode modifier update; 2, 5, 6, 9: placement with z-index / layer block;
 * 3: Popup position DisposableEffect; 19: pointerInteropFilter dispatch), Compose foundation
 * (20-24: scrollable / draggable fling and pending-delta handlers; 25, 26: LazySaveableStateHolder),
 * Compose runtime (27: BroadcastFrameClock awaiter removal; else: Recomposer shutdown on completion),
 * androidx concurrent futures (7: CallbackToFutureAdapter completer of a Deferred), kotlinx.coroutines
 * completion handlers (17, 28).
 * The app's own cases (0, 4, 8, 10-16, 18) stay in CallbackLambda.
 */
class LibraryCallbackLambdas(
    val caseId: Int,
    val captured: Any?,
    val argument: Any?,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            1 -> {
                // The modifier in p1 comes first and argument is chained after it; the combined
                // chain goes to c0 on captured.
                val modifier = (p1 as Modifier).then(argument as Modifier)
                (captured as ui.layout.node.G_2).c0(modifier)
                return Unit
            }

            2 -> {
                val placementScope = p1 as d1.X_2
                val zIndex = (argument as G0.t_2).h0
                // Cases 2 and 9 pass the same zero offset and differ only in where zIndex is read
                // from.
                placementScope.d(captured as d1.Y_2, 0, 0, zIndex)
                return Unit
            }

            3 -> {
                p1 as DisposableEffectScope
                val popup = captured as G1.G_2
                popup.setPositionProvider(argument as G1.J_2)
                popup.o()
                // The value returned here becomes the DisposableEffect's result, unlike the Unit
                // that most branches return.
                return G1.m_2()
            }

            5 -> {
                val placementScope = p1 as d1.X_2
                val layerBlock = (argument as N0.m_2).h0
                // Cases 5 and 6 make the same call and differ only in the type the layer block is
                // read from.
                d1.X_2.j(placementScope, captured as d1.Y_2, 0, 0, layerBlock, 4)
                return Unit
            }

            6 -> {
                val placementScope = p1 as d1.X_2
                val layerBlock = (argument as N0.N_2).s0
                d1.X_2.j(placementScope, captured as d1.Y_2, 0, 0, layerBlock, 4)
                return Unit
            }

            7 -> {
                // A null p1 means the Deferred completed normally, so getCompleted returns its
                // value instead of throwing.
                val ex = p1 as Throwable?
                val completer = captured as H1.i
                if (ex != null) {
                    if (ex is CancellationException) {
                        completer.d = true
                        val future = completer.b
                        // cancel(true) returns false when the future is already done, and then a,
                        // b and c are left as they were; d is set either way.
                        if (future != null && future.U.cancel(true)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    } else {
                        // Any failure other than cancellation goes to b with the throwable itself.
                        completer.b(ex)
                    }
                } else {
                    completer.a((argument as Deferred<*>).getCompleted())
                }
                return Unit
            }

            9 -> {
                val placementScope = p1 as d1.X_2
                val zIndex = (argument as W.D_2).c.j()
                placementScope.d(captured as d1.Y_2, 0, 0, zIndex)
                return Unit
            }

            17 -> {
                p1 as Throwable?
                (captured as c0.m_2).b(argument as c0.l_2)
                return Unit
            }

            19 -> {
                val ev = p1 as MotionEvent
                val actionMasked = ev.actionMasked
                val filter = argument as Z0.u_2
                // MotionEvent.ACTION_DOWN is 0. Only the down event's Boolean result is stored in
                // V; later actions call the same function and drop its result, so V keeps the
                // value set at the last down.
                if (actionMasked == 0) {
                    val dispatchState = if (filter.f().invoke(ev) as Boolean) Z0.t_2.Dispatching else Z0.t_2.NotDispatching
                    (captured as Pb.c_2).V = dispatchState
                } else {
                    filter.f().invoke(ev)
                }
                return Unit
            }

            20 -> {
                val velocity = (p1 as scroll.gesture.T_2).a
                val node = captured as a0.p_2
                val velocityOffset = if (node.b1()) {
                    // The sign is -1 when b1() is true and 1 otherwise.
                    M0.b_2.i(-1.0f, velocity)
                } else {
                    M0.b_2.i(1.0f, velocity)
                }
                // velocityOffset is a Long holding two float bit patterns: Vertical keeps the low
                // 32 bits and any other orientation the high 32 bits. For example,
                // 0x3F800000_40000000 gives 2.0f for Vertical and 1.0f otherwise.
                val velocityValue = java.lang.Float.intBitsToFloat(
                    (if (node.s0 == P0_2.Vertical) velocityOffset and 0xFFFFFFFFL else velocityOffset shr 32).toInt()
                )
                // The chosen float goes through r0.e, and its result is handed with argument to
                // a0.v_2.b.
                val newOffset = node.r0.e(velocityValue)
                a0.v_2.b(argument as a0.v_2, newOffset)
                return Unit
            }

            21 -> {
                p1 as Throwable?
                ((captured as pb.c_2).U as w0.e_2).k(argument as scroll.gesture.C_2)
                return Unit
            }

            22 -> {
                val velocity = (p1 as scroll.gesture.T_2).a
                val node = argument as s0_2
                // The steps match case 20, except that the sign comes from w0 and the node is
                // argument rather than captured.
                val velocityOffset = if (node.w0) {
                    M0.b_2.i(-1.0f, velocity)
                } else {
                    M0.b_2.i(1.0f, velocity)
                }
                val orientation = node.s0
                val velocityValue = java.lang.Float.intBitsToFloat(
                    (if (orientation == P0_2.Vertical) velocityOffset and 0xFFFFFFFFL else velocityOffset shr 32).toInt()
                )
                val source = captured as O2_2
                // When source.a is 0 the float goes straight to P2.a. Any other value sends it
                // through handler.f first and then to t0.n_2.a with handler.n.
                when (source.a) {
                    0 -> {
                        (source.b as P2).a(velocityValue)
                    }

                    else -> {
                        val handler = source.b as t0.o_2
                        t0.n_2.a(handler.n, handler.f(velocityValue))
                    }
                }
                return Unit
            }

            23 -> {
                val velocity = (p1 as scroll.gesture.T_2).a
                // Horizontal selects 1 and every other orientation selects 2. The result then goes
                // to captured.a with 1.
                val velocityOffset = if ((argument as x1_2).d == P0_2.Horizontal) {
                    M0.b_2.a(0.0f, 1, velocity)
                } else {
                    M0.b_2.a(0.0f, 2, velocity)
                }
                (captured as u1_2).a(
                    1,
                    velocityOffset
                )
                return Unit
            }

            24 -> {
                (p1 as Number).toLong()
                val state = captured as p2
                val pending = state.e
                // e is cleared before the callback runs, so each pending amount is handed over
                // once; a second call with nothing added passes 0.0f.
                state.e = 0.0f
                (argument as (Any?) -> Any?).invoke(pending)
                return Unit
            }

            25 -> {
                val map = p1 as Map<*, *>
                // The map from p1 is passed into a new Z_2 together with captured and argument.
                return androidx.compose.foundation.lazy.layout.Z_2(captured as D0.m_2, map, argument as D0.j_2)
            }

            26 -> {
                p1 as DisposableEffectScope
                val holder = captured as androidx.compose.foundation.lazy.layout.Z_2
                holder.c.i(argument)
                // The CleanupTask keeps the same holder and argument that were just passed to c.i.
                return CleanupTask(8, holder, argument)
            }

            27 -> {
                p1 as Throwable?
                val clock = captured as androidx.compose.runtime.f_2
                val awaiter = argument as androidx.compose.runtime.e_2
                // The removal, the emptiness check and the reset of Y happen under one lock on U.
                // No other awaiter can be added between them.
                synchronized(clock.U) {
                    clock.W.remove(awaiter)
                    if (clock.W.isEmpty()) {
                        // Y is set to 0 only when this removal leaves W empty.
                        clock.Y.set(0)
                    }
                }
                return Unit
            }

            28 -> {
                p1 as Throwable?
                val waiters = captured as Ga.p_2
                val continuation = argument as Bd.i
                // Removing a continuation that is not in the list leaves the list unchanged.
                synchronized(waiters.V) {
                    (waiters.W as java.util.ArrayList<Any?>).remove(continuation)
                }
                return Unit
            }

            else -> {
                val ex = p1 as Throwable?
                val recomposer = captured as androidx.compose.runtime.t0_2
                synchronized(recomposer.b) {
                    // A cancellation is not recorded as a suppressed cause.
                    val suppressed = if (argument == null || ex == null) {
                        null
                    } else {
                        if (ex is CancellationException) {
                            null
                        } else ex
                    }
                    if (suppressed != null) {
                        (argument as Throwable).addSuppressed(suppressed)
                    }
                    // d takes argument even when it is null, and t then receives ShutDown through
                    // m, all under the lock on b.
                    recomposer.d = argument as Throwable?
                    val stateFlow = recomposer.t
                    val state = androidx.compose.runtime.l0_2.ShutDown
                    stateFlow.m(null, state)
                }
                return Unit
            }
        }
    }
}
