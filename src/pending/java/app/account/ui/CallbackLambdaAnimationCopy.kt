package app.account.ui

// LIBRARY COPY, not built (stays in src/pending/java; the README lists it). Split out of
// app.account.ui.CallbackLambda (backend-account): library lambdas that R8 merged into that Function1
// group, picked by caseId, moved here unchanged:
//   10 -> androidx.compose.animation.core InfiniteTransition.animateValue: DisposableEffect { addAnimation
//         (sets refreshChildNeeded); onDispose { removeAnimation } } (CleanupTask kind 4)
//   11 -> androidx.compose.animation.core Transition.animateTo: DisposableEffect { scope.launch { frame loop } }
//   12 -> Transition.createChildTransitionInternal: DisposableEffect { addTransition; onDispose removeTransition }
//   13 -> Transition.createDeferredAnimation: DisposableEffect { onDispose { removeAnimation(deferred) } }
//   14 -> Transition.createTransitionAnimation: DisposableEffect { addAnimation; onDispose removeAnimation }
//   15 -> androidx.compose.foundation BorderModifierNode drawGenericBorder$lambda$1:
//         onDrawWithContent { drawContent(); drawPath(outline.path, brush) }
//   16 -> BorderModifierNode drawRoundRectBorder$lambda$11: onDrawWithContent { drawContent(); drawPath(path, brush) }
// The app's own cases (0, 4, 8, 18) stay in CallbackLambda.
import X.A0_2
import X.u0_2
import X.x0_2
import X.z0_2
import androidx.compose.runtime.DisposableEffectScope
import app.navigation.PopExtrasLambda
import app.navigation.destinations.CleanupTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CallbackLambdaAnimationCopy(
    val caseId: Int,
    val captured: Any?,
    val argument: Any?,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            10 -> {
                p1 as DisposableEffectScope
                val holder = captured as X.K_2
                val listener = argument as X.H_2
                holder.a.b(listener)
                (holder.b as androidx.compose.runtime.L0_2).setValue(true)
                return CleanupTask(4, holder, listener)
            }

            11 -> {
                p1 as DisposableEffectScope
                val block = z0_2(argument as A0_2, null)
                (captured as CoroutineScope).launch(block = block as suspend CoroutineScope.() -> Unit)
                return PopExtrasLambda(1)
            }

            12 -> {
                p1 as DisposableEffectScope
                val state = captured as A0_2
                val listener = argument as A0_2
                state.j.add(listener)
                return CleanupTask(5, state, listener)
            }

            13 -> {
                p1 as DisposableEffectScope
                // Registers nothing itself: the state and listener go straight to CleanupTask case
                // 6. Cases 12 and 14 add the listener first.
                return CleanupTask(6, captured as A0_2, argument as u0_2)
            }

            14 -> {
                p1 as DisposableEffectScope
                val state = captured as A0_2
                val listener = argument as x0_2
                state.i.add(listener)
                return CleanupTask(7, state, listener)
            }

            15 -> {
                val drawScope = p1 as ui.layout.node.I_2
                drawScope.a()
                P0.d_2.V(
                    drawScope,
                    (captured as N0.D_2).e,
                    argument as N0.O_2,
                    0.0f,
                    null,
                    60
                )
                return Unit
            }

            16 -> {
                val drawScope = p1 as ui.layout.node.I_2
                drawScope.a()
                P0.d_2.V(
                    drawScope,
                    captured as N0.h_2,
                    argument as N0.O_2,
                    0.0f,
                    null,
                    60
                )
                return Unit
            }
            else -> throw IllegalArgumentException("caseId $caseId")
        }
    }
}
